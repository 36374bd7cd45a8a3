/*
 * Login request body pairing the customer with a MobileApplicationInstallation. Both fields are
 * required, and the class extends the SDK's OperationBodyRequestBase.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.annotations.SerializedName

data class CustomerLoginMobileAppRequest(
    @SerializedName("customer")
    val customer: Customer,
    @SerializedName("mobileApplicationInstallation")
    val mobileApplicationInstallation: MobileApplicationInstallation
) : OperationBodyRequestBase()
