/*
 * Marks the first app open as "first_open", keeping AnalyticsEvent's default params.
 */
package com.cymero.kfc_analytics_module.entity.event.service

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class FirstOpenEvent : AnalyticsEvent {
    /**
     * AppsFlyer, AppMetrica and MoEngage each get it, and eventName ignores the system, so all
     * three see one name.
     */
    override fun targetSystems(): List<AnalyticsSystem> =
        listOf(AnalyticsSystem.APPS_FLYER, AnalyticsSystem.APP_METRICA, AnalyticsSystem.MO_ENGAGE)

    override fun eventName(system: AnalyticsSystem): String = "first_open"
}
