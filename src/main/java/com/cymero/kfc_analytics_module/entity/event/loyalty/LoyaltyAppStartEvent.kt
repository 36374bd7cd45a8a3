/*
 * Marks a loyalty app start under one event name for every analytics system, while parameters and
 * target systems come unchanged from the AnalyticsEvent defaults.
 */
package com.cymero.kfc_analytics_module.entity.event.loyalty

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

public class LoyaltyAppStartEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String = "loyalty_appstart"

    override fun targetSystems() = super.targetSystems()

    override fun eventParams(system: AnalyticsSystem) = super.eventParams(system)
}
