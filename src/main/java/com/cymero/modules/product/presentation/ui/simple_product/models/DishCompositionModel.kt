/*
 * Holds a dish's volume, nutrition values, composition list, allergens and description.
 */
package com.cymero.modules.product.presentation.ui.simple_product.models

import com.cymero.model.product.simple.CompositionModel

data class DishCompositionModel(
    val volumeData: VolumeData,
    val kcalData: Float?,
    val proteinsData: Float?,
    val fatsData: Float?,
    val carbohydratesData: Float?,
    val compositions: List<CompositionModel>,
    val allergens: String,
    val description: String,
){
    /**
     * True only when the volume and all four nutrition values are null; compositions, allergens
     * and description are not checked.
     */
    fun isBzuEmpty(): Boolean {
        return (volumeData.volume == null && kcalData == null
                && proteinsData == null && fatsData == null && carbohydratesData == null)
    }
}
