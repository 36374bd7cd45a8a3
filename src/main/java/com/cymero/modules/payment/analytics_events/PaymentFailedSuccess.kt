/*
 * Records a successful payment after an earlier failure, tagged with which kind of failure came
 * first, and sent to APPS_FLYER and APP_METRICA.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class PaymentFailedSuccess(private val reason: FailedReason) : AnalyticsEvent {

    /**
     * id is the value sent under reason, so renaming a constant leaves the reported value
     * unchanged.
     */
    enum class FailedReason(val id: String) {
        BANK("bank"),
        NATIVE("native")
    }

    override fun eventName(system: AnalyticsSystem): String = "payment_failed_success"

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> =
        mapOf(
            "reason" to reason.id
        )

    override fun targetSystems(): List<AnalyticsSystem> =
        listOf(AnalyticsSystem.APPS_FLYER, AnalyticsSystem.APP_METRICA)

}
