/*
 * An immutable pair of a modifier id and its quantity; data class equality compares both fields.
 */
package com.cymero.modules.cart.data.repositories.models

data class CompareModifier(
    val modifierId: String,
    val quantity: Int,
)
