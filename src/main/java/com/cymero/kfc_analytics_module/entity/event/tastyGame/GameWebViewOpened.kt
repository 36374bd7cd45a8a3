/*
 * Reports that the game web view was opened as game_webview_opened. The event is sent only to
 * Firebase and carries the caller's membership flag.
 */
package com.cymero.kfc_analytics_module.entity.event.tastyGame

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class GameWebViewOpened (val member: Boolean) : AnalyticsEvent {
    /**
     * The flag is sent as the text "true" or "false", because the value goes through toString.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> =
        mapOf(
            "isMember" to member.toString()
        )
    override fun eventName(system: AnalyticsSystem) = "game_webview_opened"
    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.FIREBASE)
    fun isDelayed() = false

}
