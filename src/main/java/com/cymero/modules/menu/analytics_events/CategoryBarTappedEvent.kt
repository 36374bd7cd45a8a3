/*
 * Describes the category bar tap as a Firebase-only analytics event, with the same name whichever
 * system asks.
 */
package com.cymero.modules.menu.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class CategoryBarTappedEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem) = "category_bar_tapped"
    override fun targetSystems() = listOf(AnalyticsSystem.FIREBASE)
}
