/*
 * Immutable stores-list state: a plain store list, a list of stores with distances, a nullable
 * selected store and a nullable city id, all of them required.
 */
package com.cymero.modules.map.presentation.presenters.stores_list

import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.map.domain.models.map.StoreWithDistance

data class StoresListUIProps(
    val stores: List<StoreModel>,
    val storesWithDistance: List<StoreWithDistance>,
    val selectedStore: StoreModel?,
    val kfcCityId: String?
)
