/*
 * Gathers a plain store list, a list of stores with distances, an optional selected store and an
 * optional city id.
 */
package com.cymero.model.map.stores

import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.map.StoreWithDistance

data class StoresListUIProps(
    val stores: List<StoreModel>,
    val storesWithDistance: List<StoreWithDistance>,
    val selectedStore: StoreModel?,
    val kfcCityId: String?
)
