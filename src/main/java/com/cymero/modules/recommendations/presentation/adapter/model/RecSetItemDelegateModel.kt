/*
 * Holds the display data for a recommended set, meaning its name, price, currency and images laid
 * out by an image scheme; getModelId exposes the private id that BaseDelegateModel requires.
 */
package com.cymero.modules.recommendations.presentation.adapter.model

import com.cymero.model.base.BaseDelegateModel
import com.cymero.modules.recommendations.sets.domain.model.ImageSchemeEnum
import com.cymero.modules.recommendations.sets.presentation.model.RecSetImage

data class RecSetItemDelegateModel(
    private val modelId: String,
    val name: String,
    val price: Int,
    val currencySymbol: String,
    val imageSchemeId: ImageSchemeEnum,
    val recSetImages: List<RecSetImage>,
    val baseImageOrder: Int
): BaseDelegateModel {

    override fun getModelId(): String = modelId
}
