/*
 * Defines the from_faq_to_chat analytics event, built like the call event: the default parameters
 * plus a url entry, sent to the default target systems.
 */
package com.cymero.modules.support.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class SupportOpenChatEvent(val url: String) : AnalyticsEvent {
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> =
        super.eventParams(system) + mapOf("url" to url)

    override fun targetSystems() = super.targetSystems()

    override fun eventName(system: AnalyticsSystem) = "from_faq_to_chat"
}
