/*
 * Holds an allergen's identifier and its translated name as immutable data.
 */
package com.cymero.modules.product.domain.models

import com.cymero.domain.models.Translations

data class Allergen(
    val id: String,
    val name: Translations
)
