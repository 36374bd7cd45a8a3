package com.cymero.ui.fragments.checkout.clustering

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.domain.models.checkout.stores.StoreWorkStatus

class StoreClusterItem(
    val store: StoreModel,
    val storeMapMarkerState: StoreWorkStatus,
) : ClusterItem {

    /**
     * The position is computed once, so later changes to the store's coordinates do not move the
     * marker or change equality.
     */
    private val position: LatLng = LatLng(store.latitude, store.longitude)

    override fun getPosition(): LatLng {
        return position
    }

    /**
     * Null title and snippet mean the cluster manager shows no info window text for this item.
     */
    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }

    // Items are considered equal when they hold the same store at the same map position
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreClusterItem) return false

        return store == other.store && position == other.position
    }

    /**
     * Hashes the store and the position, matching equals.
     */
    override fun hashCode(): Int {
        return 31 * store.hashCode() + position.hashCode()
    }


}
