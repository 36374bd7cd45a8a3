/*
 * Pairs a non-null store with a whole-number distance that goes with it.
 */
package com.cymero.model.map

import com.cymero.model.cart.stores.StoreModel

data class StoreWithDistance(
    val store: StoreModel,
    val distance: Int
)
