/*
 * Reports a failed native-pay attempt to FIREBASE and APPS_FLYER, pairing a fixed error text with
 * the cart id.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class PaymentFailedNativeRejectEvent(private val cartId: Long) : AnalyticsEvent {

    /**
     * The same text for every instance; only cartId varies between events.
     */
    private val errorDescription = "Payment with google pay failed"

    override fun eventName(system: AnalyticsSystem): String = "payment_failed_native_reject"

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> =
        mapOf(
            "errorDescription" to errorDescription,
            "cartId" to cartId
        )

    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.FIREBASE, AnalyticsSystem.APPS_FLYER)

}
