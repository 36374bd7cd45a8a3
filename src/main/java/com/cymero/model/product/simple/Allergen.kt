/*
 * Holds an allergen's string id and its translated name; Ingredient lists these.
 */
package com.cymero.model.product.simple

import com.cymero.model.Translations

data class Allergen(
    val id: String,
    val name: Translations
)
