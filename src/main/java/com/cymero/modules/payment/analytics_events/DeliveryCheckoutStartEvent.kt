/*
 * Describes a delivery checkout-start analytics event for Firebase and AppsFlyer, using one name
 * for both systems.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class DeliveryCheckoutStartEvent : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(AnalyticsSystem.FIREBASE, AnalyticsSystem.APPS_FLYER)
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        // Both target systems receive the bare event with no parameters.
        return emptyMap()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "delivery_checkout_start"
    }
}
