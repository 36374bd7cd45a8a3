/*
 * Describes the delivery payment-success analytics event, sent to Firebase and AppsFlyer under one
 * name. eventParams builds a different map per system: a short revenue summary for Firebase and a
 * fuller order record with AppsFlyer's af_ keys for AppsFlyer.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.checkout.data.mappers.DeliveryTypeEnum
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.utils.JodaTimeDataFormatHelper

class DeliveryPaymentSuccessEvent(
    private val checkoutId: Int,
    private val orderId: String,
    private val items: List<CartItem>,
    private val activeAmount: Int,
    private val currency: String,
    private val orderType: String,
    private val storeId: String,
    private val paymentType: String
) : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(AnalyticsSystem.FIREBASE, AnalyticsSystem.APPS_FLYER)
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        // Types accepted by isDelivery are kept; every other value is reported as Click&Collect.
        val orderTypeValue = if (DeliveryTypeEnum.isDelivery(orderType)) {
            orderType
        } else {
            "Click&Collect"
        }
        // Read once per call so order_date and af_date_b carry the identical timestamp string.
        val nowAsISO: String = JodaTimeDataFormatHelper.currentDateTime()
        // Integer division drops the remainder, e.g. an activeAmount of 2550 yields revenue 25.
        val revenue = activeAmount / 100
        // Product ids feed af_content_list, and their count becomes items_purchased.
        val skus = items.map { it.productId }
        // Any system other than these two gets an empty parameter map.
        return when (system) {
            AnalyticsSystem.FIREBASE -> mapOf(
                "value" to revenue,
                "currency" to currency,
                "order_type" to orderTypeValue,
                "payment_type" to paymentType
            )
            AnalyticsSystem.APPS_FLYER -> mapOf(
                "checkout_id" to checkoutId,
                "order_id" to orderId,
                "items_purchased" to skus.size,
                "amount_paid" to revenue,
                "order_type" to orderTypeValue,
                "order_date" to nowAsISO,
                "restaurant_selected" to storeId,
                "af_revenue" to revenue,
                "af_currency" to currency,
                "af_order_id" to orderId,
                "af_date_b" to nowAsISO,
                "af_content_list" to skus
            )
            else -> emptyMap()
        }
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "delivery_payment_success"
    }
}
