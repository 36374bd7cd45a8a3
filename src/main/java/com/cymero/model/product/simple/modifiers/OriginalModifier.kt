/*
 * Pairs a modifier id with its Translations name and carries nothing else.
 */
package com.cymero.model.product.simple.modifiers

import com.cymero.model.Translations

data class OriginalModifier(
    val id: Long,
    val name: Translations
)
