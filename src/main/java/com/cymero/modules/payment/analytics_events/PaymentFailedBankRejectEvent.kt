/*
 * Reports a bank-side payment rejection, using the inherited targets and a single errorDescription
 * built from the optional redirect reason.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class PaymentFailedBankRejectEvent(private val redirectReason: String?) : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String = "payment_failed_bank_reject"

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> =
        mapOf(
            "errorDescription" to (redirectReason?.takeIf { it.isNotBlank() }
                ?.let { "redirect to $redirectReason" } ?: "Payment with new card failed")
        )

}
