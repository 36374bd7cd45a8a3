/*
 * Immutable data for one cart discount: its amount, condition texts, active flag with inactive
 * code, promo-code status and expiry.
 */
package com.cymero.model.cart.discount

data class DiscountModel(
    val cartDiscountId: Int,
    val discountId: String,
    val discountAmount: Int,
    val conditionList: List<String>,
    val title: String,
    val isActive: Boolean,
    val inactiveCode: String,
    val promoCodeStatus : String,
    val discountDescription: String,
    val promoCodeTitle: String,
    val expirationDate: String
)
