/*
 * Request body with one optional customer under the JSON key customer. It extends the SDK's
 * OperationBodyRequestBase.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.annotations.SerializedName

data class ApplicationStartedSDKRequest(
    @SerializedName("customer")
    val customer: CustomerApplicationStartedSDK?
) : OperationBodyRequestBase()
