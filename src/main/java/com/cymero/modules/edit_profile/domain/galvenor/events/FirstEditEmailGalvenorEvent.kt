/*
 * Builds the analytics event for a customer's first email edit. It targets only the GALVENOR
 * system and uses one fixed event name, whatever system is passed in. Its body wraps a customer
 * map holding the website id, the new email, a true addFirstEmail custom field and the point of
 * contact.
 */
package com.cymero.modules.edit_profile.domain.galvenor.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.annotations.SerializedName
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent

class FirstEditEmailGalvenorEvent(
    val kfcId: String,
    val email: String
) : GalvenorAnalyticsEvent, AnalyticsEvent {

    override fun isSendable(): Boolean = true

    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.GALVENOR)

    override fun eventName(system: AnalyticsSystem): String {
        return "Website.EditCustomerEmail"
    }

    override fun getBody(): OperationBodyRequestBase {
        return Customer(
            mapOf(
                "ids" to mapOf("iDWebSite" to kfcId),
                "email" to email,
                "customFields" to mapOf("addFirstEmail" to true),
                "pointOfContact" to "KFCMobileApp"
            )
        )
    }

    /**
     * Gson writes this body under the customer key, so the map's entries become the fields of that
     * nested object.
     */
    data class Customer(
        @SerializedName("customer")
        val customer: Map<String, Any>
    ) : OperationBodyRequestBase()
}
