/*
 * Pairs a store model with an integer distance value attached to it.
 */
package com.cymero.modules.map.domain.models.map

import com.cymero.model.cart.stores.StoreModel

data class StoreWithDistance(
    val store: StoreModel,
    val distance: Int
)
