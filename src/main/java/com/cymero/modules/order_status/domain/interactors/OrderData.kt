/*
 * Immutable snapshot of one order: its ids, status, amounts, store, addresses, times, prices,
 * payment method and cart items. It is the payload of OrderAction.UpdateOrderDataAction, and it
 * lists the OrderActionType entries that apply to the order.
 */
package com.cymero.modules.order_status.domain.interactors

import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel
import org.joda.time.DateTime

/**
 * Optional text fields default to an empty string rather than null, while fullDeliveryTime and
 * loyalty default to null. Prices are kept as strings, but activeAmount and returnedTotalAmount
 * are Ints, and returnedTotalAmount defaults to zero.
 */
data class OrderData(
        val checkoutId: String,
        val cartId: Int,
        val queueNumber: String,
        val orderStatus: String,
        val orderId: String,
        val isDriveThru: Boolean = false,
        val orderType: String,
        val activeAmount: Int,
        val returnedTotalAmount: Int = 0,
        val storeId: String,
        val serviceType: String,
        val clickCollectTime: String,
        val deliveryTime: String,
        val fullDeliveryTime: DateTime? = null,
        val timeZone: String,
        val addressesData: AddressesData,
        val deliveryPrice: String,
        val totalPrice: String,
        val currency: String,
        val createdAt: String = "",
        val createdAtDate: String,
        val createdAtTime: String = "",
        val countryCode: String = "",
        val cityId: String,
        val storePhone: String,
        val deliveryCallCenterPhone: String,
        val orderActionTypeList: List<OrderActionType>,
        val orderPaymentMethodModel: PaymentMethodModel,
        val cartItemList: List<CartItem>,
        val pinCode: String = "",
        val cells: String = "",
        val fatalError: String,
        val deadlineTime: String,
        val loyalty: Loyalty? = null,
        val storeBrand: String = ""
)
