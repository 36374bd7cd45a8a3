/*
 * Pairs an ingredient's translated name with the list of allergens it carries.
 */
package com.cymero.modules.product.domain.models

import com.cymero.domain.models.Translations

data class Ingredient(
    val id: String,
    val name: Translations,
    val allergenList: List<Allergen>
)
