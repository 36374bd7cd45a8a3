/*
 * Reports a press on the main coupons entry to Galvenor only, with no payload and no proxying.
 */
package com.cymero.modules.galvenor.kfc_bridge.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent

class MainKuponyEvent: GalvenorAnalyticsEvent, AnalyticsEvent {

    override fun targetSystems() = listOf(AnalyticsSystem.GALVENOR)

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = emptyMap()

    override fun eventName(system: AnalyticsSystem) = "MainKuponyPressed"

    /**
     * An anonymous empty subclass serves as the body, and a new one is made on every call.
     */
    override fun getBody(): OperationBodyRequestBase = object : OperationBodyRequestBase() {}

    /**
     * Returns false, so this event is not flagged to be sent by proxy.
     */
    override fun sendByProxy() = false
}
