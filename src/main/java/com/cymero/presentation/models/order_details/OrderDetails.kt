/*
 * Groups the details of one order: its cart items, its prices and currency as strings, its type
 * and its timing strings. The addressesData and payment fields may be null.
 */
package com.cymero.presentation.models.order_details

import com.cymero.domain.interactors.order.status.AddressesData
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.checkout.payment.PaymentMethodModel

data class OrderDetails(
    val items: List<CartItem>,
    val totalPrice: String,
    val currency: String,
    val deliveryPrice: String,
    val orderType: String,
    val addressesData: AddressesData?,
    val payment: PaymentMethodModel?,
    val date: String,
    val time: String,
    val createdAt: String,
    val queueNumber: String
)
