/*
 * Reports a screen view to both listed analytics systems. The event name is always "screen_view",
 * and the parameters carry the given screen name and screen class. The result is the same whatever
 * system is passed.
 */
package com.cymero.kfc_bridge.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class ReactCurrentScreenEvent(private val screenName: String,
                              private val screenClass: String) : AnalyticsEvent {

  override fun targetSystems(): List<AnalyticsSystem> {
    return listOf(AnalyticsSystem.FIREBASE, AnalyticsSystem.APPS_FLYER)
  }

  override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
    return mapOf("screen_name" to screenName, "screen_class" to screenClass)
  }

  override fun eventName(system: AnalyticsSystem): String {
    return "screen_view"
  }

}
