/*
 * Map cluster item pairing a store with its placemark image, positioned at the store's
 * coordinates.
 */
package com.cymero.modules.cart.domain.clustering

import com.cymero.model.cart.stores.StoreModel
import com.cymero.services.location.LatLng
import com.cymero.utils.map.MapHelper

class StoreClusterItem(
    val store: StoreModel,
    val placemarkImageInfo: MapHelper.PlacemarkImageInfo
) {
    /**
     * Computed once at construction, so later changes to the store's coordinates do not move the
     * item.
     */
    val position: LatLng = LatLng(store.latitude, store.longitude)

    /**
     * Equality and hashCode use only position, so two different stores at identical coordinates
     * count as equal and the image info is ignored.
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
