/*
 * Wraps an optional store, which is null when none is passed.
 */
package com.cymero.model.map

import com.cymero.model.cart.stores.StoreModel

data class InitStoreData(
    val store: StoreModel? = null
)
