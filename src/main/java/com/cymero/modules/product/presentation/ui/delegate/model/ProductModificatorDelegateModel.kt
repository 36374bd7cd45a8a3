/*
 * Item model for one product modificator: price, currency, image, a count starting at zero, an
 * optional upper limit and an addition flag that defaults to enabled.
 */
package com.cymero.modules.product.presentation.ui.delegate.model

import com.cymero.presentation.core.delegate.model.BaseDelegateModel

data class ProductModificatorDelegateModel(
    override val modelId: String,
    val name: String,
    val upLimit: Int ? = null,
    val count: Int = 0,
    val imageUrl: String,
    val price: Int,
    val currency: String,
    val isAdditionEnable: Boolean = true
): BaseDelegateModel
