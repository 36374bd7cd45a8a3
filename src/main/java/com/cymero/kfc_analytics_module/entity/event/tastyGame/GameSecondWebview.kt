/*
 * Builds the analytics event game_second_webview with one fixed banner_name parameter, the same
 * for every AnalyticsSystem.
 */
package com.cymero.kfc_analytics_module.entity.event.tastyGame

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class GameSecondWebview : AnalyticsEvent {
    /**
     * Same constant banner name that the other game events in this package send.
     */
    private val bannerName = "deliciousGame"
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "banner_name" to bannerName
        )
    }

    override fun eventName(system: AnalyticsSystem): String =
        "game_second_webview"

}
