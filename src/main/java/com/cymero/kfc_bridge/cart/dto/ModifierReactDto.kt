/*
 * A cart item's modifier, where every field is nullable when missing.
 */
package com.cymero.kfc_bridge.cart.dto

data class ModifierReactDto(
    val modifierId: String?,
    val quantity: Int?,
    val groupType: Int?
)
