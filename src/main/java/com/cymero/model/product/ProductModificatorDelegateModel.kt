/*
 * Immutable list item for one product modificator, showing name, image, price with currency
 * symbol, count and an optional upper limit.
 */
package com.cymero.model.product

import com.cymero.model.base.BaseDelegateModel

data class ProductModificatorDelegateModel(
        private val modelId: String,
        val name: String,
        val upLimit: Int?,
        val count: Int,
        val imageUrl: String,
        val price: Int,
        val currencySymbol: String,
        val isAdditionEnable: Boolean
) : BaseDelegateModel {
    /**
     * Only reader of modelId, since the constructor property is private.
     */
    override fun getModelId() = modelId
}
