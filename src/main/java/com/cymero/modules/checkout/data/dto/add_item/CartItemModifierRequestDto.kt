/*
 * A modifier id with its quantity; both are required, non-null values.
 */
package com.cymero.modules.checkout.data.dto.add_item

data class CartItemModifierRequestDto(
    val modifierId: String,
    val quantity: Int
)
