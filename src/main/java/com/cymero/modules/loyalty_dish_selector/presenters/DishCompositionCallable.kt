/*
 * Builds a DishCompositionModel from a ProductFull. The volume and nutrition attributes are copied
 * over, and each ingredient name becomes a CompositionModel. The allergens of all ingredients are
 * merged into one comma-separated text, and all texts are translated with the product's language.
 */
package com.cymero.modules.loyalty_dish_selector.presenters

import com.cymero.domain.models.getTranslation
import com.cymero.model.product.simple.CompositionModel
import com.cymero.model.product.simple.DishCompositionModel
import com.cymero.model.product.simple.ProductFull
import com.cymero.model.product.simple.VolumeData
import java.util.ArrayList
import java.util.concurrent.Callable

/** Builds the dish composition model of a product */
internal class DishCompositionCallable(val product: ProductFull) : Callable<DishCompositionModel> {

    /** Composition for product */
    override fun call(): DishCompositionModel {
        val attributes = product.attributes
        val ingredients = product.ingredientList
        // Allergens shared by several ingredients are kept once, by id, in first-seen order. For
        // example, ingredients with [milk] and [milk, nuts] give "milk, nuts". No ingredients or
        // no allergens give empty text.
        val allergensText = ingredients
            .asSequence()
            .flatMap { it.allergenList.asSequence() }
            .distinctBy { it.id }
            .joinToString(", ", transform = { allergen -> allergen.name.getTranslation(product.language) })
        val language = product.language
        return DishCompositionModel(
            volumeData = VolumeData(attributes.volume, attributes.volumeUnits),
            kcalData = attributes.nutritionalValue,
            proteinsData = attributes.proteins,
            fatsData = attributes.fats,
            carbohydratesData = attributes.carbohydrates,
            compositions = ArrayList(ingredients.map { CompositionModel(it.name.getTranslation(language)) }),
            allergens = allergensText,
            description = product.description.getTranslation(language)
        )
    }
}
