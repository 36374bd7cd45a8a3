/*
 * Nullable cart item fields, including an optional list of modifiers.
 */
package com.cymero.kfc_bridge.cart.dto

data class NativeMapCartItemDto(
    val itemId: Int?,
    val priceAmount: Double?,
    val productId: Int?,
    val productType: String?,
    val quantity: Int?,
    val modifiers: List<ModifierReactDto>?
)
