/*
 * Carries the store list, the filter, the error flags and the map camera inputs that
 * MapOutput.storesProps builds from MapData on each read.
 */
package com.cymero.modules.map.domain.store

import com.cymero.model.FeatureTypeEnum
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.map.StoreWithDistance
import com.cymero.services.location.LatLng

data class StoresUIProps(
    val stores: List<StoreModel> = listOf(),
    val filterFeatureType: FeatureTypeEnum? = null,
    val storesWithDistance: List<StoreWithDistance>? = null,
    val userLatLng: LatLng? = null,
    val userLocationAccuracy: Float = 0f,
    val selectedStore: StoreModel? = null,
    val selectedStoreDetailsShown: Boolean = false,
    val isUpdateStoresErrorActive: Boolean = false,
    val isUpdateCitiesErrorActive: Boolean = false,
) {
    val location: LatLng? get() = userLatLng
    /**
     * The zoom is 15 whenever a user position exists and null otherwise. As a result, location and
     * zoom are always both null or both set.
     */
    val zoom: Float? get() = userLatLng?.let { 15f }
}
