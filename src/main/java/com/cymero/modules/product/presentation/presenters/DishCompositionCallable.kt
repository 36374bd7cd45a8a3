/*
 * Builds a DishCompositionModel from a ProductFull only when call is invoked. Volume, nutrition
 * values and macros are copied from the attributes. Ingredient names, allergens and the
 * description are translated into the product's language.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.domain.models.getTranslation
import com.cymero.model.product.simple.CompositionModel
import com.cymero.model.product.simple.DishCompositionModel
import com.cymero.model.product.simple.ProductAttributes
import com.cymero.model.product.simple.ProductFull
import com.cymero.model.product.simple.VolumeData
import java.util.concurrent.Callable

public class DishCompositionCallable(public val product: ProductFull) : Callable<DishCompositionModel> {
  override fun call(): DishCompositionModel {
    val attributes: ProductAttributes = product.attributes
    return DishCompositionModel(
        VolumeData(attributes.volume, attributes.volumeUnits),
        attributes.nutritionalValue,
        attributes.proteins,
        attributes.fats,
        attributes.carbohydrates,
        product.ingredientList.map { it ->
          CompositionModel(it.name.getTranslation(product.language))
        },
        product.ingredientList.flatMap {
          // Allergens from all ingredients are merged and deduplicated by id, keeping the first
          // occurrence. For example, allergens [1,2] and [2,3] give three names joined with ", ".
          // No ingredients gives an empty string.
          it.allergenList
        }.distinctBy { it.id }.joinToString(", ") {
          it.name.getTranslation(product.language)
        },
        product.description.getTranslation(product.language),
    )
  }
}
