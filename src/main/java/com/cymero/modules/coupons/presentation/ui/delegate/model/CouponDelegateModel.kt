/*
 * Holds one coupon list item, with its product, image, price, old price, currency and description,
 * keyed by modelId.
 */
package com.cymero.modules.coupons.presentation.ui.delegate.model

import com.cymero.presentation.core.delegate.model.BaseDelegateModel

data class CouponDelegateModel(
    override val modelId: String,
    val productId: Int,
    val rkeeperCode: String,
    val imageURL: String,
    val price: Int,
    val oldPrice: Int,
    val currency: String,
    val description: String
) : BaseDelegateModel
