/*
 * Holds the display data for one recommended product, where count is the field that changes:
 * withCount returns a copy that differs only in count and keeps the same model id.
 */
package com.cymero.modules.recommendations.presentation.adapter.model

import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.menu.Product

data class RecItemDelegateModel(
    private val modelId: String,
    val name: String,
    val upLimit: Int?,
    val count: Int,
    val imageUrl: String,
    val price: Int,
    val currencySymbol: String,
    val productType: Product.ProductType
): BaseDelegateModel{
    companion object{
        fun withCount(model: RecItemDelegateModel, newCount: Int): RecItemDelegateModel =
            model.copy(
                count = newCount
            )
    }

    override fun getModelId(): String {
        return modelId
    }
}
