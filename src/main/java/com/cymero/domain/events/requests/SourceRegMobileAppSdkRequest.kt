/*
 * The request body returned by SourceRegMobileAppAction.getBody(); through CustomerAction and
 * CustomerFields, Gson writes it as {"customerAction": {"customFields": {"sourceMobileApp": ...,
 * "campaignMobileApp": ...}}}.
 */
package com.cymero.domain.events.requests

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.annotations.SerializedName

/**
 * Subclasses the Galvenor request base so it can be returned from getBody().
 */
class SourceRegMobileAppSdkRequest (customerAction: CustomerAction) : OperationBodyRequestBase() {
    @SerializedName("customerAction") private val customerAction: CustomerAction = customerAction

/**
 * Only customerAction takes part in equality; no state from the base class is compared, and
 * super.equals is not called.
 */
override fun equals(other: Any?): Boolean {
     if (this === other) return true
     if (other !is SourceRegMobileAppSdkRequest) return false
 
     if (customerAction != other.customerAction) return false
 
     return true
 }

override fun hashCode(): Int {
     return customerAction.hashCode()
 }

override fun toString(): String {
     return "SourceRegMobileAppSdkRequest(customerAction=$customerAction)"
 }
}
