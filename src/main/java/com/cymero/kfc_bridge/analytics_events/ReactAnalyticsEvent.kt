/*
 * Wraps an event name and a React Native ReadableMap as an AnalyticsEvent. The event goes to both
 * listed analytics systems, and each system gets the same name and the same parameters.
 */
package com.cymero.kfc_bridge.analytics_events

import com.facebook.react.bridge.ReadableMap
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class ReactAnalyticsEvent(private val name: String, private val props: ReadableMap): AnalyticsEvent {
  override fun targetSystems(): List<AnalyticsSystem> {
    return listOf(AnalyticsSystem.FIREBASE, AnalyticsSystem.APPS_FLYER)
  }

  override fun eventName(system: AnalyticsSystem): String {
    return name
  }

  override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
    return props.toHashMap()
  }
}
