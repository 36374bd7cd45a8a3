/*
 * Reports a story tap for every analytics system, sending the banner name under banner_name
 * exactly as given.
 */
package com.cymero.modules.menu.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class StoryTapEvent(val bannerName: String) : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem) = "story_tap"

    override fun eventParams(system: AnalyticsSystem) = mapOf("banner_name" to bannerName)
}
