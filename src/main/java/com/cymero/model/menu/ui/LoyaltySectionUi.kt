/*
 * Carries the loyalty section's display state: balance, error, authorization and request flags, a
 * timer text, point and day expiry, and its own list rows.
 */
package com.cymero.model.menu.ui

import com.cymero.model.cart.CartItem

data class LoyaltySectionUi(
    val loyaltyBalance: Int,
    val isError: Boolean,
    val isDisableToDelivery: Boolean,
    val cartItem: CartItem?,
    val cartItemImageUrl: String,
    val isLoyaltyRequestInProgress: Boolean,
    val timerValue: String,
    val isNeedAuthorize: Boolean,
    val expirePoints: Int?,
    val expireDays: Int?,
    val currentDate: String,
    val loyaltyRecyclerItems: List<MenuRecyclerItem>
) {
    companion object
}
