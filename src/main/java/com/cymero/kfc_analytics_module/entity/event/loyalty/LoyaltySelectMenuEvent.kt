/*
 * Marks a loyalty menu selection under one fixed event name for all systems; parameters and target
 * systems are the unchanged AnalyticsEvent defaults.
 */
package com.cymero.kfc_analytics_module.entity.event.loyalty

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

public class LoyaltySelectMenuEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String = "loyalty_tapbar_menu_tap"

    override fun targetSystems(): List<AnalyticsSystem> = super.targetSystems()

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = super.eventParams(system)
}
