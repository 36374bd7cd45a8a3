/*
 * Describes one coupon as a list item: its id comes from the constructor, while prices, currency,
 * grouped items, language and availability travel alongside.
 */
package com.cymero.model.coupons

import com.cymero.model.Currency
import com.cymero.model.Translations
import com.cymero.model.base.BaseDelegateModel

data class CouponDelegateModel(
    private val modelId: String,
    val productId: Int,
    val titleTranslations: Translations,
    val rkeeperCode: String,
    val imageURL: String,
    val priceAfterDivision: Int,
    val oldPrice: Int,
    val currency: Currency,
    val couponItems: List<CouponGroup>,
    val language: String,
    val isAvailable: Boolean
) : BaseDelegateModel {
    /**
     * modelId is private, so this override is the only outside read of it.
     */
    override fun getModelId() = modelId
}
