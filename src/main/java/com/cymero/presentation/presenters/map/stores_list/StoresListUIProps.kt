/*
 * Immutable snapshot of the store list screen's data: stores, stores paired with distances, the
 * selected store and a city id.
 */
package com.cymero.presentation.presenters.map.stores_list

import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.domain.models.map.StoreWithDistance

data class StoresListUIProps(
    val stores: List<StoreModel>,
    val storesWithDistance: List<StoreWithDistance>,
    val selectedStore: StoreModel?,
    val kfcCityId: String?
)
