/*
 * Groups a dish's volume, nullable calorie and macronutrient figures, composition entries,
 * allergens text and description.
 */
package com.cymero.model.product.simple

data class DishCompositionModel(
    val volumeData: VolumeData,
    val kcalData: Float?,
    val proteinsData: Float?,
    val fatsData: Float?,
    val carbohydratesData: Float?,
    val compositions: List<CompositionModel>,
    val allergens: String,
    val description: String
)
