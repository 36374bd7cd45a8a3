/*
 * One cart line: identity, product and coupon data, integer prices with a currency, quantity,
 * modifiers, and flags for inactive, deletable, bonus, promo and loyalty display.
 */
package com.cymero.model.cart

import com.cymero.model.Currency
import com.cymero.model.menu.Product
import com.cymero.model.galvenor.IncreasedLoyaltyPointsModel

/**
 * Only id, productId, productType, isCoupon, title, price, currency, quantity and modifiers must
 * be passed; the others default to zero, empty strings, null or false, except isDeletable, which
 * defaults to true.
 */
data class CartItem(
    val id: String,
    val productId: Int,
    val productType: Product.ProductType,
    val isCoupon: Boolean,
    val title: String,
    val price: Int,
    val originalPriceTotal: Int = 0,
    val discountAmount: Int = 0,
    val priceTotal: Int = 0,
    val unitPrice: Int = 0,
    val currency: Currency,
    val inactive: Boolean = false,
    val quantity: Int,
    val isDeletable: Boolean = true,
    val image: String = "",
    val modifiers: List<ModifierModel>,
    val bonusPoints: Boolean = false,
    val promoProduct: Boolean = false,
    val isNeedLoyaltySwitcherInCart: Boolean = false,
    val inactiveReason: String = "",
    val isReturned: Boolean = false,
    val increasedLoyaltyPointsModel: IncreasedLoyaltyPointsModel? = null,
    val allowModifiers: Boolean = false,
    val isFromCart: Boolean = false
)
