/*
 * Reports a restaurant press to Galvenor only, with empty parameters, an empty body and no proxy
 * sending.
 */
package com.cymero.modules.galvenor.kfc_bridge.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent

class RestaurantPressedEvent : GalvenorAnalyticsEvent, AnalyticsEvent {

    override fun targetSystems() = listOf(AnalyticsSystem.GALVENOR)

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = emptyMap()

    override fun eventName(system: AnalyticsSystem) = "RestaurantPressed"

    /**
     * An anonymous empty subclass is the body, so only the event name tells this event apart from
     * other empty events.
     */
    override fun getBody(): OperationBodyRequestBase = object : OperationBodyRequestBase() {}

    override fun sendByProxy() = false
}
