/*
 * Reports a rejected checkout start to FIREBASE only, folding the error code and the description
 * into one errorDescription value.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

/**
 * Both arguments default to empty, and that combination selects the fixed unknown-error text.
 */
class CheckoutRejectEvent(
    private val errorCode: String = "",
    private val errorDescription: String = ""
) : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String =
        "payment_failed_checkout_reject"

    override fun targetSystems(): List<AnalyticsSystem> =
        listOf(AnalyticsSystem.FIREBASE)

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> =
        mutableMapOf<String, Any>().apply {
            // One non-blank part is enough: code "E42" with a blank description gives "E42: ", and
            // a blank code gives ": text".
            if (errorCode.isNotBlank() || errorDescription.isNotBlank()) {
                put("errorDescription", "${errorCode}: ${errorDescription}")
            } else {
                put("errorDescription", "checkoutStart fail by an unknown error")
            }
        }
}
