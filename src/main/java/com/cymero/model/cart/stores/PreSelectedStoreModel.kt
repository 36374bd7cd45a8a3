/*
 * Pairs a nullable, untyped store value with a map zoom level.
 */
package com.cymero.model.cart.stores

data class PreSelectedStoreModel(
    val storeModel: Any?,
    val mapZoom: Float
)
