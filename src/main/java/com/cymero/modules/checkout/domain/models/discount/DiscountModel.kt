/*
 * Holds one discount as an immutable value: identifiers, amount, condition texts, display strings,
 * an active flag with its inactive code, and expiry.
 */
package com.cymero.modules.checkout.domain.models.discount

data class DiscountModel(
    val cartDiscountId: Int,
    val discountId: String,
    val discountAmount: Int,
    val conditionList: List<String>,
    val title: String,
    val isActive: Boolean,
    val inactiveCode: String,
    val discountDescription: String,
    val promoCodeTitle: String,
    val expirationDate: String
)
