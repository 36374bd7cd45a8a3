package com.cymero.model.order_history

import android.os.Parcelable
import com.cymero.model.Currency
import com.cymero.model.cart.payment.PaymentMethodModel
import kotlinx.parcelize.Parcelize

/**
 * Information about Order for Order History.
 *
 * @property orderId ID of the Order.
 * @property createDate Date when Order was created.
 * @property cartId ID of the Cart.
 * @property checkoutId ID of the checkout.
 * @property queueNumber Queue number of cooking.
 * @property status Current Order status.
 * @property discountAmount Amount of discount.
 * @property deliveryAddress Address for delivery of the Order.
 * @property feedback Feedback for the Order.
 * @property currency Currency of the Order.
 * @property actions List of possible order [Actions].
 * @property lines List of information about lines.
 * @property deliveryOrderNumber Delivery order number.
 * @property storeInfo Information about the store.
 * @property deliveryTime Time when order will be delivered
 * @property deliveryType Type of delivery.
 * @property deliveryAmount delivery amount
 * @property paymentMethodModel information about payment method
 * @property loyalty Loyalty information.
 * @property returnedTotalAmount Total returned amount.
 * @property deadlines information about the deadlines
 */
@Parcelize
data class Order(
        val actions: List<Actions>?,
        val cartId: Long?,
        val checkoutId: Long?,
        val createDate: String?,
        val currency: Currency,
        val deadlines: Deadlines?,
        val deliveryAmount: Int?,
        val deliveryAddress: String?,
        val deliveryOrderNumber: String?,
        val deliveryTime: String?,
        val deliveryType: String?,
        val isDriveThru: Boolean?,
        val serviceType: String?,
        val discountAmount: Int?,
        val feedback: Feedback?,
        val lines: List<Line>?,
        val orderId: String?,
        val queueNumber: String?,
        val resultAmount: Int?,
        val status: String?,
        val storeInfo: StoreInfo?,
        val delivery: Delivery?,
        val uniqueId: String?,
        val paymentMethodModel: PaymentMethodModel?,
        val loyalty: Loyalty?,
        val returnedTotalAmount: Int,
        // The pickup PIN code, read by the older history screens; the current backend sends none.
        val pinCode: String? = null
) : Parcelable
