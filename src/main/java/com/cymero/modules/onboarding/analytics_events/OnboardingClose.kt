/*
 * Reports that onboarding was closed, using the same event name for every analytics system passed
 * in.
 */
package com.cymero.modules.onboarding.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object OnboardingClose : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String = "onboarding_close"

}
