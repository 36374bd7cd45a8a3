/*
 * Describes a received push message for analytics, sent to AppMetrica only under one fixed event
 * name.
 */
package com.cymero.kfc_analytics_module.entity.event.pushToken

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class OnMessageReceivedEvent(val data: String) : AnalyticsEvent {
    /**
     * The whole data string goes out unparsed as the single "data" param, and the system argument
     * is ignored.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = mapOf("data" to data)
    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.APP_METRICA)
    override fun eventName(system: AnalyticsSystem): String = "on_message_received"
}
