/*
 * Describes one cart item with its modifiers; only productType may be null.
 */
package com.cymero.modules.checkout.data.dto.add_item

data class CartItemRequestDto(
    val itemId: Int,
    val productId: Int,
    val productType: String?,
    val quantity: Int,
    val modifiers: List<CartItemModifierRequestDto>
)
