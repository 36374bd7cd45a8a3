/*
 * Wraps a single store identifier string as an immutable value with data-class equality.
 */
package com.cymero.modules.checkout.domain.models.stores

data class CurrentStoreModel(
    val currentStoreId: String
)
