package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.model.Currency

/**
 * Reported under the name "purchase"; it reuses the purchase payload from BasePurchaseEvent.
 */
class PaymentSuccessEvent : BasePurchaseEvent {

    constructor(
        orderId: String?,
        orderedItems: List<OrderedItem?>?,
        value: Int,
        currency: Currency?,
        level6: String?,
        order_id_global: String?,
        promo_flag: String?,
        promo_info: String?,
        total_amount: String?,
        prize_amount: String?
    ) : super(orderId, orderedItems, value, currency, level6, order_id_global, promo_flag, promo_info, total_amount, prize_amount)

    /**
     * Empty event with zero value and null fields, for callers that need an instance without order
     * data.
     */
    constructor() : super(null, null, 0, null, null, null, null, null, null, null)

    override fun targetSystems(): List<AnalyticsSystem> {
        // MoEngage is put first, then the base targets follow, so those systems keep receiving the
        // purchase.
        return listOf(AnalyticsSystem.MO_ENGAGE) + super.targetSystems()
    }

    override fun eventName(system: AnalyticsSystem): String = "purchase"

}
