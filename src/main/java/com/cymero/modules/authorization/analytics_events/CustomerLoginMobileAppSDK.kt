/*
 * Galvenor login event: sendByProxy returns true, and targetSystems limits delivery to GALVENOR.
 * getBody wraps the id, phone and city in a Customer body under "customer". The event name is the
 * same for every system.
 */
package com.cymero.modules.authorization.analytics_events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent

/**
 * Galvenor customer login event carrying the id, phone and city in the request body.
 */
class CustomerLoginMobileAppSDK(
    private val kfcId: String,
    private val phone: String,
    private val city: String,
) : GalvenorAnalyticsEvent, AnalyticsEvent {
    override fun sendByProxy(): Boolean {
        return true
    }

    /**
     * Nested keys form the Galvenor customer body: ids, then phone, then custom fields.
     */
    override fun getBody(): OperationBodyRequestBase {
        return Customer(
            customer = mapOf(
                "ids" to mapOf(
                    "iDWebSite" to kfcId
                ),
                "mobilePhone" to phone,
                "customFields" to mapOf(
                    "versionApp" to "7.9.2",
                    "clientCity" to city,
                )
            )
        )
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "CustomerloginMobileAppSDK"
    }

    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(
            AnalyticsSystem.GALVENOR
        )
    }

    /**
     * Wraps the map in the body type that getBody must return. Being a data class, two bodies with
     * equal maps compare equal.
     */
    private data class Customer(private val customer: Map<String, Any>) : OperationBodyRequestBase()
}
