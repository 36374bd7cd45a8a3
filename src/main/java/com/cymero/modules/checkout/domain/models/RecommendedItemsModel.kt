/*
 * Immutable value for one recommended item, holding a product id and type, coupon flag, amount,
 * currency, image and title.
 */
package com.cymero.modules.checkout.domain.models

import com.cymero.modules.menu.domain.models.Product

data class RecommendedItemsModel(
    val productId: Int,
    val productType: Product.ProductType,
    val isCoupon: Boolean,
    val amount: Int,
    val currency: String,
    val image: String,
    val title: String
)
