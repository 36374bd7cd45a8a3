/*
 * Reports that the payment failure screen was shown, going to FIREBASE only, with the caller's
 * error text and cart id.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class PaymentFailEvent(
    private val cartId: Long,
    private val errorDescription: String
) : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String = "payment_fail_screen_shown"

    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.FIREBASE)

    /**
     * cartId is placed in the map as a Long, not as a String.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> =
        mapOf(
            "errorDescription" to errorDescription,
            "cartId" to cartId
        )
}
