/*
 * Immutable list item for one coupon product, carrying its product id, title translations,
 * rkeeperCode, image URL, priceAfterDivision and oldPrice as integers with a Currency, its coupon
 * groups, a language string and an availability flag.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons

import com.cymero.model.Currency
import com.cymero.model.Translations
import com.cymero.model.coupons.CouponGroup
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

data class CouponItem(
	override val itemId: String,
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
) : RecyclerItem 
{}
