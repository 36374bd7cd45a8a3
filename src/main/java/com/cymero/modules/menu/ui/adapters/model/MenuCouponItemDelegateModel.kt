/*
 * Holds the display data for one coupon row in the menu list; the private modelId is exposed only
 * through getModelId, which BaseDelegateModel requires.
 */
package com.cymero.modules.menu.ui.adapters.model

import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.menu.Product

data class MenuCouponItemDelegateModel(
	private val modelId: String,
	val productId: Int,
	val productType: Product.ProductType,
	val imageUrl: String,
	val title: String,
	val price: Int,
	val currencySymbol: String,
	val isSingleItemInRecycler: Boolean,
	val isAvailable: Boolean
) : BaseDelegateModel {
    override fun getModelId() = modelId
}
