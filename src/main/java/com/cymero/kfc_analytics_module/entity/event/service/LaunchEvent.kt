/*
 * Marks an app launch for MoEngage alone, in place of the default targets, under the name "launch"
 * for any system.
 */
package com.cymero.kfc_analytics_module.entity.event.service

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class LaunchEvent : AnalyticsEvent {
    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.MO_ENGAGE)
    override fun eventName(system: AnalyticsSystem): String = "launch"
}
