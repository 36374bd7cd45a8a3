/*
 * Marks the loyalty onboarding step with one fixed name for all analytics systems; parameters and
 * target systems are the unchanged AnalyticsEvent defaults.
 */
package com.cymero.kfc_analytics_module.entity.event.loyalty

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class LoyaltyOnBoardingEvent : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String = "loyalty_onboarding"

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = super.eventParams(system)

    override fun targetSystems(): List<AnalyticsSystem> = super.targetSystems()

}
