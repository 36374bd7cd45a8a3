/*
 * Reports a RecyclerView scroll state to Firebase under one fixed event name, whatever the state.
 * The state is sent as a readable "state" parameter.
 */
package com.cymero.modules.menu.analytics_events

import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class TechMenuScrollEvent(val state: Int) : AnalyticsEvent {

	override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.FIREBASE)

	override fun eventName(system: AnalyticsSystem): String = "tech_menu_scroll_start"

	override fun eventParams(system: AnalyticsSystem): Map<String, Any> = mapOf(
		"state" to when (state) {
			SCROLL_STATE_DRAGGING -> "DRAGGING"
			SCROLL_STATE_SETTLING -> "SETTLING"
			SCROLL_STATE_IDLE -> "IDLE"
			else -> ""
		}
	)
}
