/*
 * Describes one item for an add-to-cart request, with its modifier entries in a mutable list; only
 * productType is nullable.
 */
package com.cymero.data.dto.cart.add_item

data class CartItemRequestDto(
    val itemId: Int ,
    val productId: Int,
    val productType: String?,
    val quantity: Int,
    val modifiers: MutableList<CartItemModifierRequestDto>,
)
