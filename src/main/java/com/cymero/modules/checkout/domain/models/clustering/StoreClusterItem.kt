/*
 * Wraps a store and its work status as a map cluster item. The item sits at the store's latitude
 * and longitude and has no title or snippet.
 */
package com.cymero.modules.checkout.domain.models.clustering

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.cart.stores.StoreWorkStatus

class StoreClusterItem (
    val store: StoreModel,
    val storeMapMarkerState: StoreWorkStatus
) : ClusterItem {
    private val position: LatLng = LatLng(store.latitude, store.longitude)

    override fun getPosition(): LatLng = position

    override fun getSnippet(): String? = null

    override fun getTitle(): String? = null

    /**
     * Equality and hash use only the position, so two stores at identical coordinates count as one
     * item whatever their status.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreClusterItem) return false
        if (position != other.position) return false
        return true
    }

    override fun hashCode(): Int {
        return position.hashCode()
    }
}
