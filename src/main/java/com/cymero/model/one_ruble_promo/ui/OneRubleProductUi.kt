/*
 * A list item for a one-ruble product that also carries the button state to show for it.
 */
package com.cymero.model.one_ruble_promo.ui

import com.cymero.model.base.BaseDelegateModel

data class OneRubleProductUi(
    private val modelId: String,
    val productId: Int,
    val imageUrl: String,
    val title: String,
    val btnState: ButtonState
) : BaseDelegateModel {
    /**
     * Returns the private modelId passed to the constructor, which satisfies BaseDelegateModel.
     */
    override fun getModelId() = modelId
}
