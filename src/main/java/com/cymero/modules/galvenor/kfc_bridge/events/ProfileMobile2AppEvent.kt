/*
 * Wraps the profile request that KFCGalvenorModule parses from the JavaScript payload. It sends
 * that request to Galvenor as the body, and the event is flagged to be sent by proxy.
 */
package com.cymero.modules.galvenor.kfc_bridge.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent
import com.cymero.modules.galvenor.kfc_bridge.models.ProfileMobile2AppRequest

/**
 * Profile event whose Galvenor body is the request parsed from the JS payload.
 */
class ProfileMobile2AppEvent(val data: ProfileMobile2AppRequest) :
    GalvenorAnalyticsEvent, AnalyticsEvent{

    /**
     * Galvenor is the only target, as for every event in this package.
     */
    override fun targetSystems() = listOf(AnalyticsSystem.GALVENOR)

    override fun eventName(system: AnalyticsSystem) = "ProfileMobile2App"

    /**
     * The same request object is returned on every call, so changing it changes the body that is
     * sent.
     */
    override fun getBody(): OperationBodyRequestBase = data

    override fun sendByProxy() = true
}
