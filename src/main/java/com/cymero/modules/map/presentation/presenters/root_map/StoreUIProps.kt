/*
 * Holds the selected store and its integer distance, both null until set.
 */
package com.cymero.modules.map.presentation.presenters.root_map

import com.cymero.model.cart.stores.StoreModel

data class StoreUIProps(
    val selectedStore: StoreModel? = null,
    val distanceToStore: Int? = null
)
