/*
 * Describes a checkout_start analytics event for Firebase and AppsFlyer, sending the same name and
 * one order_type parameter to both.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.checkout.data.mappers.DeliveryTypeEnum

class CheckoutStartEvent(private val orderType: String) : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(AnalyticsSystem.FIREBASE, AnalyticsSystem.APPS_FLYER)
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "order_type" to (if (DeliveryTypeEnum.isDelivery(orderType)) orderType else "clickCollect")
        )
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "checkout_start"
    }
}
