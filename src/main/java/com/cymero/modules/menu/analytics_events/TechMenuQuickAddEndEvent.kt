/*
 * Marks the end of a quick add from the menu; the event goes to Firebase only and does not
 * override eventParams.
 */
package com.cymero.modules.menu.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class TechMenuQuickAddEndEvent : AnalyticsEvent {

	override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.FIREBASE)

	override fun eventName(system: AnalyticsSystem): String = "tech_menu_quick_add_end"
}
