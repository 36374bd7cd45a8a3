/*
 * Pairs a modifier id with its quantity for an add-to-cart request, and neither value is nullable.
 */
package com.cymero.data.dto.cart.add_item

data class CartItemModifierRequestDto(
    val modifierId: String,
    val quantity: Int,
)
