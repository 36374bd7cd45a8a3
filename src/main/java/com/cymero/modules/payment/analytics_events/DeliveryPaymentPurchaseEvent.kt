/*
 * The purchase event for delivery orders: it forwards its constructor values unchanged to
 * BasePurchaseEvent and sets only the event name, so its parameters match every other purchase
 * event.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.model.Currency
import com.cymero.model.order_history.Line

class DeliveryPaymentPurchaseEvent(
    orderId: String,
    items: List<Line>,
    revenue: Int,
    currency: Currency,
    orderType: String,
    storeId: String,
    paymentType: String,
    promocode: String,
    deliveryItem: String,
    clickAndCollectType: String
) : BasePurchaseEvent(
    orderId,
    items,
    revenue,
    currency,
    orderType,
    storeId,
    paymentType,
    promocode,
    deliveryItem,
    clickAndCollectType
) {

    override fun eventName(system: AnalyticsSystem): String = "delivery_payment_purchase"

}
