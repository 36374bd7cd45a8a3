package com.cymero.modules.galvenor.kfc_bridge.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent
import com.cymero.modules.galvenor.kfc_bridge.models.CustomerLoginMobileAppRequest

class CustomerLoginMobileAppEvent(
    val data: CustomerLoginMobileAppRequest
) : GalvenorAnalyticsEvent, AnalyticsEvent {
    override val body: OperationBodyRequestBase
        get() = data

    /**
     * Routed only to Galvenor; the body above carries the payload, so the generic data map stays
     * empty.
     */
    override fun systems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.GALVENOR)

    override fun name(system: AnalyticsSystem) = "CustomerLoginMobileAppSDK"

    override fun data(system: AnalyticsSystem): Map<String, Any> = mapOf()

    /**
     * Returning true marks this event for sending by proxy rather than directly.
     */
    override fun sendByProxy(): Boolean = true
}
