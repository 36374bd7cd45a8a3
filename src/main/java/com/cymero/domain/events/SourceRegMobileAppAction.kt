/*
 * Wraps a SourceRegMobileAppSdkRequest as an event for both the Galvenor and generic analytics
 * interfaces, with a fixed name and no parameters.
 */
package com.cymero.domain.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.domain.events.requests.SourceRegMobileAppSdkRequest
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent

/**
 * Galvenor-only event whose body is the wrapped request.
 */
class SourceRegMobileAppAction(val sourceRegMobileAppSdkRequest: SourceRegMobileAppSdkRequest) : GalvenorAnalyticsEvent, AnalyticsEvent {
    /**
     * The name is an inline literal and is the same for every system.
     */
    override fun eventName(system: AnalyticsSystem): String = "SourceRegMobileAppAction"

    override fun getBody(): OperationBodyRequestBase = sourceRegMobileAppSdkRequest

    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.GALVENOR)

    /**
     * Every instance reports false here, unlike ApplicationStartedSDKEvent, which reports true.
     */
    override fun isSendable(): Boolean = false

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = mapOf()
}
