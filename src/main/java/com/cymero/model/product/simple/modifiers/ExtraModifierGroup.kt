/*
 * Groups extra modifiers under an id with a nullable upLimit but no name.
 */
package com.cymero.model.product.simple.modifiers

data class ExtraModifierGroup(
    val id: Long,
    val upLimit: Int?,
    val extraModifierList: List<ExtraModifier>
)
