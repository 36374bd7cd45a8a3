/*
 * Sends the shared purchase parameters under the name first_purchase and, unlike the other
 * purchase events, adds MO_ENGAGE to the inherited targets. Choosing when an order counts as the
 * first one is left to the caller.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.model.Currency
import com.cymero.model.order_history.Line

class FirstPurchaseEvent(
    orderId: String,
    items: List<Line>,
    revenue: Int,
    currency: Currency,
    orderType: String,
    storeId: String,
    paymentType: String,
    promocode: String,
    deliveryTime: String,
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
    deliveryTime,
    clickAndCollectType
) {

    override fun eventName(system: AnalyticsSystem): String = "first_purchase"
    /**
     * Appends to the default list, so every default target still receives this event.
     */
    override fun targetSystems(): List<AnalyticsSystem> =
        super.targetSystems() + AnalyticsSystem.MO_ENGAGE
}
