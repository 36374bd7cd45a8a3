/*
 * Bundles combo modifiers with an id, a Translations name and an integer downLimit.
 */
package com.cymero.model.product.simple.modifiers

import com.cymero.model.Translations

data class ComboModifierGroup(
    val id: Long,
    val name: Translations,
    val downLimit: Int,
    val comboModifierList: List<ComboModifier>
)
