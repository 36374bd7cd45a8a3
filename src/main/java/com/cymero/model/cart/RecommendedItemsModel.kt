/*
 * Immutable data for one recommended item: product id and type, coupon flag, amount in a currency,
 * image and title.
 */
package com.cymero.model.cart

import com.cymero.model.Currency
import com.cymero.model.menu.Product

data class RecommendedItemsModel(
    val productId: Int,
    val productType: Product.ProductType,
    val isCoupon: Boolean,
    val amount: Int,
    val currency: Currency,
    val image: String,
    val title: String,
)
