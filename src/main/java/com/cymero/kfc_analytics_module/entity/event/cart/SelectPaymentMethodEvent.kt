/*
 * Reports "payment_method" to the default systems. The chosen payment type string is the single
 * parameter.
 */
package com.cymero.kfc_analytics_module.entity.event.cart

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class SelectPaymentMethodEvent(
    private val paymentType: String
) : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return defaultSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "payment_method"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "payment_type" to paymentType,
        )
    }

    /**
     * An empty companion object lets extension functions be declared on
     * SelectPaymentMethodEvent.Companion and called through the class name.
     */
    companion object
}
