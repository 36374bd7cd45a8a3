/*
 * Builds the analytics event game_webview_opened with one fixed banner_name parameter; the system
 * argument does not change the name or the parameters.
 */
package com.cymero.kfc_analytics_module.entity.event.tastyGame

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

/**
 * Открытие WebView окна
 */
class GameWebViewOpenedEvent : AnalyticsEvent {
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
        "game_webview_opened"

}
