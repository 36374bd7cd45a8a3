/*
 * Builds the "payment_start" analytics event, sent under that single name to Firebase and
 * AppsFlyer.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.model.cart.delivery.DeliveryTypeEnum

class PaymentStartEvent(
    val orderType: String,
    val methodType: String,
) : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String = "payment_start"

    /**
     * The same parameters are built for every system. A delivery order type passes through
     * unchanged, and the payment method is sent as given under "payment_type".
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            // Every order type that is not a delivery is reported as pickup
            "order_type" to if (!DeliveryTypeEnum.isDelivery(orderType)) "Click&Collect" else orderType,
            "payment_type" to methodType
        )
    }

    override fun targetSystems(): List<AnalyticsSystem> =
        listOf(AnalyticsSystem.FIREBASE, AnalyticsSystem.APPS_FLYER)
}
