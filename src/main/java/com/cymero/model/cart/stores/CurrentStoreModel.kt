/*
 * Wraps a single store id string in a data class compared by value.
 */
package com.cymero.model.cart.stores

data class CurrentStoreModel(
    val currentStoreId: String
)
