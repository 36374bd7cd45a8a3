/*
 * Immutable value identifying a modifier, with its integer quantity and group type.
 */
package com.cymero.modules.checkout.domain.models

data class ModifierModel(
    val title: String,
    val modifierId: String,
    val quantity: Int,
    val groupType: String
)
