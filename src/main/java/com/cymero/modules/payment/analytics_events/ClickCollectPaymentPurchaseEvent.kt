/*
 * The purchase event for click-and-collect orders: it forwards all ten constructor values
 * unchanged to BasePurchaseEvent and sets only the event name, so it sends the shared purchase
 * map.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.model.Currency
import com.cymero.model.order_history.Line

class ClickCollectPaymentPurchaseEvent(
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

    override fun eventName(system: AnalyticsSystem): String = "clickcollect_payment_purchase"

}
