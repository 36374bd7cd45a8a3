/*
 * Defines the MainKuponyPressed analytics event, which goes to Galvenor alone. It gives a fixed
 * event name, a one-element target list and a new empty request body on every call.
 */
package com.cymero.modules.promotions.domain.galvenor.events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent
import com.cymero.modules.promotions.domain.galvenor.requsts.MainKuponyPressedGalvenorRequest

class MainKuponyPressedGalvenorEvent : GalvenorAnalyticsEvent, AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String = "MainKuponyPressed"
    /**
     * Only Galvenor receives this event, so eventName ignores the system argument.
     */
    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.GALVENOR)
    /**
     * Returns a new request object on each call, with no fields of its own to fill in.
     */
    override fun getBody(): MainKuponyPressedGalvenorRequest = MainKuponyPressedGalvenorRequest()
}
