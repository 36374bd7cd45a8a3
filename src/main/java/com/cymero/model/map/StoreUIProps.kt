/*
 * Holds an optional selected store and its distance, both null by default.
 */
package com.cymero.model.map

import com.cymero.model.cart.stores.StoreModel

data class StoreUIProps(
    val selectedStore: StoreModel? = null,
    val distanceToStore: Int? = null
)
