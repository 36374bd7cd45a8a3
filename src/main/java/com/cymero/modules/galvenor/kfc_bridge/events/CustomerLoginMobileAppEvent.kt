/*
 * Wraps a CustomerLoginMobileAppRequest as an event that is both a GalvenorAnalyticsEvent and an
 * AnalyticsEvent, giving the request itself as the operation body.
 */
package com.cymero.modules.galvenor.kfc_bridge.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent
import com.cymero.modules.galvenor.kfc_bridge.models.CustomerLoginMobileAppRequest

class CustomerLoginMobileAppEvent(
    val data: CustomerLoginMobileAppRequest
) : GalvenorAnalyticsEvent, AnalyticsEvent {
    /**
     * The request is returned as it is, which type-checks because CustomerLoginMobileAppRequest is
     * an OperationBodyRequestBase.
     */
    override fun getBody(): OperationBodyRequestBase = data

    /**
     * Routed only to Galvenor; the body above carries the payload, so the generic data map stays
     * empty.
     */
    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.GALVENOR)

    /**
     * The same name is returned for any system passed in.
     */
    override fun eventName(system: AnalyticsSystem) = "CustomerLoginMobileAppSDK"

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = mapOf()

    override fun sendByProxy(): Boolean = true
}
