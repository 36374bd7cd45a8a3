/*
 * Immutable data class bundling a discount's ids, integer amount, condition strings, active flag
 * with inactive code, and display texts.
 */
package com.cymero.domain.models.checkout.discount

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
