/*
 * List item for an unavailable combo option, carrying only name and image.
 */
package com.cymero.model.product.combo

import com.cymero.model.base.BaseDelegateModel

data class ComboItemUnavailableDelegateModel(
        private val modelId: String,
        val name: String,
        val imageUrl: String
) : BaseDelegateModel {
    override fun getModelId() = modelId
}
