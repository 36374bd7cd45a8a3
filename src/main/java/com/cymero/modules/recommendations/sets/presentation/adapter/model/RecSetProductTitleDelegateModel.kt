/*
 * Holds a product group's heading text for the adapter, with a flag marking an error state.
 */
package com.cymero.modules.recommendations.sets.presentation.adapter.model

import com.cymero.model.base.BaseDelegateModel

data class RecSetProductTitleDelegateModel(
    private val modelId: String,
    val productsGroupTitle: String,
    val isErrorState: Boolean
) : BaseDelegateModel {
    override fun getModelId() = modelId
}
