/*
 * Wraps a single store identifier string in an immutable value type.
 */
package com.cymero.domain.models.checkout.stores

data class CurrentStoreModel(
    val currentStoreId: String
)
