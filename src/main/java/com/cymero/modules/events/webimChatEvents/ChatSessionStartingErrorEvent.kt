/*
 * Analytics event for a failed chat session start, built like the conversation error: the same
 * name for Firebase and AppMetrica, and the message as its single parameter.
 */
package com.cymero.modules.events.webimChatEvents

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class ChatSessionStartingErrorEvent(
    private val message: String,
) : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> = listOf(
        AnalyticsSystem.FIREBASE,
        AnalyticsSystem.APP_METRICA,
    )

    override fun eventName(system: AnalyticsSystem): String {
        return "chat_session_starting_error"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf("message" to message)
    }
}
