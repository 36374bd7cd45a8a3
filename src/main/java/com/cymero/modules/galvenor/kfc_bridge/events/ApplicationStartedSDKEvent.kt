/*
 * Builds the Galvenor event for an application start, carrying the client's city. Callers build
 * the request with createRequestData and wrap it in this event. The request also serves as the
 * operation body, and the event is flagged to be sent by proxy.
 */
package com.cymero.modules.galvenor.kfc_bridge.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent
import com.cymero.modules.galvenor.kfc_bridge.models.ApplicationStartedSDKRequest
import com.cymero.modules.galvenor.kfc_bridge.models.CustomFieldsApplicationStartedSDK
import com.cymero.modules.galvenor.kfc_bridge.models.CustomerApplicationStartedSDK

class ApplicationStartedSDKEvent(val data: ApplicationStartedSDKRequest) :
    GalvenorAnalyticsEvent, AnalyticsEvent {

    companion object {
        /**
         * Nests the city and the fixed string "7.9.2" into custom fields inside a customer inside
         * the request.
         */
        fun createRequestData(clientCity: String) =
            ApplicationStartedSDKRequest(
                CustomerApplicationStartedSDK(
                    CustomFieldsApplicationStartedSDK(
                        clientCity,
                        "7.9.2"
                    )
                )
            )
    }

    /**
     * Only the GALVENOR system receives this event.
     */
    override fun targetSystems() = listOf(AnalyticsSystem.GALVENOR)

    /**
     * No parameters are given for any system; all data travels in the body.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = emptyMap()

    /**
     * The same name is returned whatever system is passed.
     */
    override fun eventName(system: AnalyticsSystem) = "ApplicationStartedSDK"

    /**
     * The request itself is the operation body sent to Galvenor.
     */
    override fun getBody(): OperationBodyRequestBase = data

    /**
     * This event and ProfileMobile2AppEvent are the only shown events that return true here.
     */
    override fun sendByProxy() = true

}
