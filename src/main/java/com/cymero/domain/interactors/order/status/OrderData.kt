/*
 * Holds one order's details as a single immutable value: identifiers, status and type, store and
 * timing, addresses, prices and currency, phone numbers, allowed actions, payment method and cart
 * items. As a data class it gets equality, hashing, copy and destructuring from these constructor
 * properties.
 */
package com.cymero.domain.interactors.order.status

import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.checkout.payment.PaymentMethodModel

/**
 * Only receiptText and unformattedOrderId have defaults, so they are the only two properties a
 * caller may leave out.
 */
data class OrderData(
    val checkoutId: String,
    val cartId: Int,
    val queueNumber: String,
    val orderStatus: String,
    val orderId: String,
    val orderType: String,
    val activeAmount: Int,
    val storeId: String,
    val serviceType: String,
    val clickCollectTime: String,
    val deliveryTime: String,
    val timeZone: String,
    val addressesData: AddressesData,
    val deliveryPrice: String,
    val totalPrice: String,
    val currency: String,
    val createdAt: String,
    val createdAtDate: String,
    val createdAtTime: String,
    val storePhone: String,
    val callCenterPhone: String,
    val deliveryCallCenterPhone: String,
    val orderActions: List<OrderActionType>,
    val paymentMethodModel: PaymentMethodModel,
    val cartItems: List<CartItem>,
    val pinCode: String,
    val cells: String,
    val pollingFatalError: String,
    val deadline: String,
    val receiptText: String = "",
    val unformattedOrderId: String = ""
)
