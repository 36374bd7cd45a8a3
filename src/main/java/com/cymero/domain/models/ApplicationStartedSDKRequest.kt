/*
 * Request body holding the customer object, which Gson writes under the key "customer"; it may be
 * null.
 */
package com.cymero.domain.models

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.annotations.SerializedName

data class ApplicationStartedSDKRequest(
    @SerializedName("customer")
    private val customer: CustomerApplicationStartedSDK?,
) : OperationBodyRequestBase()
