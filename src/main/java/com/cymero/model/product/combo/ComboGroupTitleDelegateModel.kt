/*
 * Group title list item holding display text and a validity flag as a Boolean.
 */
package com.cymero.model.product.combo

import com.cymero.model.base.BaseDelegateModel

data class ComboGroupTitleDelegateModel(
        private val modelId: String,
        val isValid: Boolean,
        val title: String
) : BaseDelegateModel {
    override fun getModelId() = modelId
}
