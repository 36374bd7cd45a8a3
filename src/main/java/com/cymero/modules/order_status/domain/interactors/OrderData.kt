package com.cymero.modules.order_status.domain.interactors

import com.cymero.model.Currency
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.payment.PaymentMethodModel
import org.joda.time.DateTime

/**
 * createdAt, pinCode and cells default to empty strings, so callers may omit them.
 * fullDeliveryTime and loyalty are the only nullable fields; deliveryTime is a plain string beside
 * the parsed DateTime. Amounts are Int while prices stay strings.
 */
data class OrderData(
        val checkoutId: String,
        val cartId: Long,
        val queueNumber: String,
        val orderStatus: String,
        val orderId: String,
        val isDriveThru: Boolean,
        val orderType: String,
        val activeAmount: Int,
        val returnedTotalAmount: Int,
        val storeId: String,
        val serviceType: String,
        val clickCollectTime: String,
        val deliveryTime: String,
        val fullDeliveryTime: DateTime?,
        val timeZone: String,
        val addressesData: AddressesData,
        val deliveryPrice: String,
        val totalPrice: String,
        val currency: Currency,
        val createdAt: String = "",
        val createdAtDate: String,
        val createdAtTime: String,
        val cityId: String,
        val storePhone: String,
        val deliveryCallCenterPhone: String,
        val orderActions: List<OrderActionType>,
        val paymentMethodModel: PaymentMethodModel,
        val cartItems: List<CartItem>,
        val pinCode: String = "",
        val cells: String = "",
        val pollingFatalError: PollingError,
        val deadline: String,
        val loyalty: Loyalty?,
        val storeBrand: String
)
