/*
 * Describes an ingredient by string id and translated name, with its Allergen list.
 */
package com.cymero.model.product.simple

import com.cymero.model.Translations

data class Ingredient(
    val id: String,
    val name: Translations,
    val allergenList: List<Allergen>
)
