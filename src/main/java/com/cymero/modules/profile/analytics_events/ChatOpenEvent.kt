/*
 * Reports one fixed event name to analytics, ignoring which analytics system asks for it.
 */
package com.cymero.modules.profile.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

// Открытие чата
class ChatOpenEvent : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String = "profile_chat_open"

}
