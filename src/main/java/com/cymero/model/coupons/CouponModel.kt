/*
 * Value type for one product with translated title, price and oldPrice, currency, delivery and
 * availability flags, and its CouponGroup list.
 */
package com.cymero.model.coupons

import com.cymero.model.Currency
import com.cymero.model.Translations

data class CouponModel(
    val productId: Int,
    val rkeeperCode: String,
    val titleTranslations: Translations,
    val imagePath: String,
    val price: Int,
    val oldPrice: Int,
    val currency: Currency,
    val hasDelivery: Boolean,
    val groups: List<CouponGroup>,
    val isAvailable: Boolean
)
