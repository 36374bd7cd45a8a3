/*
 * Immutable snapshot of one order. Prices, dates, times and the queue number are strings, while
 * bonus points and the returned total are integers. The address, the payment method and both bonus
 * point counts may be null.
 */
package com.cymero.modules.order_status.domain.models

import com.cymero.model.Currency
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.modules.order_status.domain.interactors.AddressesData

data class OrderDetails(
    val items: List<CartItem>,
    val deliveryPrice: String,
    val totalPrice: String,
    val currency: Currency,
    val isDriveThru: Boolean,
    val orderType: String,
    val addressesData: AddressesData?,
    val payment: PaymentMethodModel?,
    val date: String,
    val time: String,
    val createdAt: String,
    val queueNumber: String,
    val earnedBonusPoints: Int?,
    val spentBonusPoints: Int?,
    val returnedTotalAmount: Int
)
