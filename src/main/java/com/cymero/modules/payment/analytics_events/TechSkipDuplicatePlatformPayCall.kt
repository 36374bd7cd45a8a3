/*
 * A marker event named tech_skip_duplicate_platform_pay_call with no parameters of its own. It
 * targets only Firebase and delegates its params to the AnalyticsEvent default.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class TechSkipDuplicatePlatformPayCall : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String =
        "tech_skip_duplicate_platform_pay_call"

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = super.eventParams(system)

    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.FIREBASE)
}
