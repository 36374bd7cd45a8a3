/*
 * Reports a click on the onboarding start button under one fixed event name, since the analytics
 * system argument is ignored.
 */
package com.cymero.modules.onboarding.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object OnboardingClickStart : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String = "onboarding_click_start"
}
