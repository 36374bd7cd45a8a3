/*
 * Gathers the map's store state: all stores, optional store-distance pairs, the user's position
 * and accuracy, the selected store and whether its details show, plus separate error flags for
 * stores and cities.
 */
package com.cymero.modules.map.presentation.presenters.root_map

import com.google.android.gms.maps.model.LatLng
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.map.domain.models.map.StoreWithDistance

data class StoresUIProps(
    val stores: List<StoreModel> = listOf(),
    val storesWithDistance: List<StoreWithDistance>? = null,
    val userLatLng: LatLng? = null,
    val userLocationAccuracy: Float = 0f,
    val selectedStore: StoreModel? = null,
    val selectedStoreDetailsShown: Boolean = false,
    val isUpdateStoresErrorActive: Boolean = false,
    val isUpdateCitiesErrorActive: Boolean = false
)
