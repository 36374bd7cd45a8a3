package com.cymero.modules.menu.domain.galvenor.domain.events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.menu.domain.galvenor.domain.models.MainMenuPressedGalvenorRequest
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent

/**
 * Analytics event routed only to Galvenor, with an empty request body; the operation name is the
 * same whatever system is passed.
 */
class MainMenuPressedGalvenorEvent: GalvenorAnalyticsEvent, AnalyticsEvent {
    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(AnalyticsSystem.GALVENOR)
    }
    override fun getBody() = MainMenuPressedGalvenorRequest()
    /**
     * Reports the event as not sendable; the same holds for the other Galvenor menu events.
     */
    override fun isSendable () = false
    override fun eventName(system: AnalyticsSystem) = "MainMenuPressed"
}
