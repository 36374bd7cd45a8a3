/*
 * Wraps a registration request and sends it unchanged to Galvenor as the operation body. The event
 * passes no parameters and is not flagged for proxy sending. None of the shown bridge code builds
 * this event.
 */
package com.cymero.modules.galvenor.kfc_bridge.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent
import com.cymero.modules.galvenor.kfc_bridge.models.RegistrationMobileApp2Request

/**
 * The request is stored as given and is never copied or checked here.
 */
class RegistrationMobileApp2Event(
    private val productData: RegistrationMobileApp2Request
    ) : GalvenorAnalyticsEvent, AnalyticsEvent{

    override fun targetSystems() = listOf(AnalyticsSystem.GALVENOR)

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = emptyMap()

    override fun eventName(system: AnalyticsSystem) = "RegistrationMobileApp2"

    /**
     * The stored request is returned as the body, so every call gives the same object.
     */
    override fun getBody(): OperationBodyRequestBase = productData

    override fun sendByProxy() = false
}
