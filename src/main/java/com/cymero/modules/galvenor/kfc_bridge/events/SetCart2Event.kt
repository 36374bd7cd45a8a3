/*
 * Carries the cart request that KFCGalvenorModule parses from the SET_CART2_MOBILE payload. It
 * sends that request as the Galvenor body with no parameters and without proxy sending.
 */
package com.cymero.modules.galvenor.kfc_bridge.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent
import com.cymero.modules.galvenor.kfc_bridge.models.SetCart2Request

/**
 * The request is kept private, so getBody is its only reader.
 */
class SetCart2Event(private val productData: SetCart2Request) : GalvenorAnalyticsEvent, AnalyticsEvent {

    override fun targetSystems() = listOf(AnalyticsSystem.GALVENOR)

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = emptyMap()

    override fun eventName(system: AnalyticsSystem) = "SetCart2"

    /**
     * The parsed cart request is sent to Galvenor unchanged.
     */
    override fun getBody(): OperationBodyRequestBase = productData

    /**
     * Unlike the application-start and profile events, this cart event returns false and so is not
     * flagged to be sent by proxy.
     */
    override fun sendByProxy() = false
}
