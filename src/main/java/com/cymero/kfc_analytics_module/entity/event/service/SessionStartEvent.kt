/*
 * Marks a session start as "session_start", keeping AnalyticsEvent's default params.
 */
package com.cymero.kfc_analytics_module.entity.event.service

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class SessionStartEvent : AnalyticsEvent {
    /**
     * This override replaces the default target list, so only AppsFlyer and AppMetrica receive it.
     */
    override fun targetSystems(): List<AnalyticsSystem> =
        listOf(AnalyticsSystem.APPS_FLYER, AnalyticsSystem.APP_METRICA)

    override fun eventName(system: AnalyticsSystem): String = "session_start"
}
