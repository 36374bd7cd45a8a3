/*
 * Builds the login analytics event that goes to Galvenor as a request body of nested maps. The
 * site id is placed under ids.iDWebSite and the phone under mobilePhone. The city and a fixed app
 * version go into customFields. All of this sits under a single "customer" key.
 */
package com.cymero.modules.authorization.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.annotations.SerializedName
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent

/**
 * Galvenor login event carrying the customer's site id, phone and city.
 */
class CustomerLoginMobileAppSDK(
    private val kfcId: String,
    private val phone: String,
    private val city: String,
) : GalvenorAnalyticsEvent, AnalyticsEvent {

    /**
     * Returns true unconditionally, so this event itself never filters out a send.
     */
    override fun isSendable(): Boolean {
        return true
    }

    /**
     * Sent only to Galvenor, whatever other systems are set up.
     */
    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.GALVENOR)

    /**
     * The same event name is returned whichever system is asked.
     */
    override fun eventName(system: AnalyticsSystem): String {
        return "CustomerloginMobileAppSDK"
    }

    override fun getBody(): OperationBodyRequestBase {
        return Customer(
            mapOf(
                "ids" to mapOf("iDWebSite" to kfcId),
                "mobilePhone" to phone,
                "customFields" to mapOf(
                    "versionApp" to "10.26.2",
                    "clientCity" to city
                )
            )
        )
    }

    companion object {
        var enabled: Boolean = true
    }

    /**
     * Gson serializes this as {"customer": {...}}, with the map's keys and nesting as built in
     * getBody.
     */
    data class Customer(@SerializedName("customer") private val customer: Map<String, Any>) : OperationBodyRequestBase()
}
