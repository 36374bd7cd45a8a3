/*
 * Parameterless singleton analytics event, sent to AppMetrica and Firebase with the same fixed
 * name; it defines no parameters of its own.
 */
package com.cymero.modules.events.webimChatEvents

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object ChatOutOfUserEvent : AnalyticsEvent {
    override fun targetSystems(): List<AnalyticsSystem> = listOf(
        AnalyticsSystem.APP_METRICA,
        AnalyticsSystem.FIREBASE,
    )

    override fun eventName(system: AnalyticsSystem): String {
        return "chat_out_of_user"
    }
}
