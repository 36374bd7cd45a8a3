/*
 * Pairs a StoreModel with an integer distance, whose unit isn't fixed here.
 */
package com.cymero.domain.models.map

import com.cymero.domain.models.checkout.stores.StoreModel

data class StoreWithDistance(
        val store: StoreModel,
        val distance: Int
)
