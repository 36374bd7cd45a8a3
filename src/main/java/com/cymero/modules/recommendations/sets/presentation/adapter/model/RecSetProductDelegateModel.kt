/*
 * Holds the display data for one product row: title, image, price difference with currency symbol,
 * modifier pairs to add, ingredients to remove, edit flag and check state.
 */
package com.cymero.modules.recommendations.sets.presentation.adapter.model

import com.cymero.model.base.BaseDelegateModel
import com.cymero.modules.recommendations.sets.presentation.model.RecSetProductState

data class RecSetProductDelegateModel(
    private val modelId: String,
    val productTitle: String,
    val imageUrl: String,
    val priceDifference: Int,
    val currencySymbol: String,
    val modifiersToAdd: List<Pair<String, Int>>,
    val ingredientsToRemove: List<String>,
    val isCanBeEdit: Boolean,
    val checkState: RecSetProductState
) : BaseDelegateModel {
    override fun getModelId() = modelId

    /**
     * True for Selected and SelectedDisabled alike; every other check state reads as not selected.
     */
    val isSelected: Boolean get() = checkState == RecSetProductState.Selected || checkState == RecSetProductState.SelectedDisabled
}
