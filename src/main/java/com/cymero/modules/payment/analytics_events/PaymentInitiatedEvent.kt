/*
 * Marks the start of a payment, with no parameters, sent to FIREBASE and APPS_FLYER.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class PaymentInitiatedEvent : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String = "payment_initiated"

    /**
     * An explicit empty map, so no default parameters are sent with this event.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = emptyMap<String, Any>()

    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.FIREBASE, AnalyticsSystem.APPS_FLYER)

}
