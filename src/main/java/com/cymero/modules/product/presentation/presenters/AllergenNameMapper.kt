/*
 * Maps an allergen to its name, translated into the language of the product given at construction.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.domain.models.getTranslation
import com.cymero.model.product.simple.Allergen
import com.cymero.model.product.simple.ProductFull

class AllergenNameMapper(private val product: ProductFull) : (Allergen) -> String {
    override fun invoke(allergen: Allergen) = allergen.name.getTranslation(product.language)
}
