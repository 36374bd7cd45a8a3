/*
 * Analytics event for a failed chat conversation start, sent to AppMetrica and Firebase. It uses
 * one fixed name whatever the target system, with the error message as its only parameter.
 */
package com.cymero.modules.events.webimChatEvents

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class ChatConversationStartingErrorEvent(
    private val message: String,
) : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> = listOf(
        AnalyticsSystem.APP_METRICA,
        AnalyticsSystem.FIREBASE,
    )

    override fun eventName(system: AnalyticsSystem): String {
        return "chat_conversation_starting_error"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf("message" to message)
    }
}
