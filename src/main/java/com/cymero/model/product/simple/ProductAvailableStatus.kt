/*
 * Holds an availability flag and an optional reason; nothing ties the two together.
 */
package com.cymero.model.product.simple

data class ProductAvailableStatus(
    val isAvailable: Boolean,
    val unavailableReason: UnavailableReason?
)
