/*
 * Reports a finished payment as a "purchase" event. BasePurchaseEvent carries all of the purchase
 * fields.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.model.Currency
import com.cymero.model.order_history.Line

class PaymentSuccessEvent : BasePurchaseEvent {

    constructor(
        orderId: String,
        items: List<Line>,
        value: Int,
        currency: Currency,
        orderType: String,
        storeId: String,
        paymentType: String,
        promocode: String,
        deliveryTime: String,
        clickAndCollectType: String
    ) : super(orderId, items, value, currency, orderType, storeId, paymentType, promocode, deliveryTime, clickAndCollectType)

    /**
     * The no-argument form fills every field with an empty string, an empty list, zero or
     * Currency.EmptyCurrency.
     */
    constructor() : super("", emptyList(), 0, Currency.EmptyCurrency, "", "", "", "", "", "")

    override fun targetSystems(): List<AnalyticsSystem> {
        // MO_ENGAGE comes first, followed by whatever systems the base class returns.
        return listOf(AnalyticsSystem.MO_ENGAGE) + super.targetSystems()
    }

    override fun eventName(system: AnalyticsSystem): String = "purchase"

}
