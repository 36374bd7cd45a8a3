/*
 * Groups extras under one identifier with its own nullable upper limit.
 */
package com.cymero.modules.product.domain.models

data class ExtraModifierGroup(
    val id: Long,
    val upLimit: Int?,
    val extraModifierList: List<ExtraModifier>
)
