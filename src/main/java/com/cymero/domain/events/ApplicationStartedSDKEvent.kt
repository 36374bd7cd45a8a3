/*
 * Turns an application-start request into an analytics event that implements both the Galvenor
 * event interface and the generic AnalyticsEvent, so the same object fits both interfaces.
 */
package com.cymero.domain.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.domain.models.ApplicationStartedSDKRequest
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent

/**
 * Event sent only to Galvenor; its body is the given request and it carries no extra parameters.
 */
class ApplicationStartedSDKEvent(val data: ApplicationStartedSDKRequest) : GalvenorAnalyticsEvent, AnalyticsEvent {
    /**
     * Returns the one constant name for whatever system is passed.
     */
    override fun eventName(system: AnalyticsSystem): String = EVENT_NAME

    override fun getBody(): OperationBodyRequestBase = data

    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.GALVENOR)

    /**
     * Always true, the opposite of SourceRegMobileAppAction.
     */
    override fun isSendable(): Boolean = true

    /**
     * A fresh empty map, so the system argument has no effect.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = mapOf()

    companion object {
        private const val EVENT_NAME = "ApplicationStartedSDK"
    }
}
