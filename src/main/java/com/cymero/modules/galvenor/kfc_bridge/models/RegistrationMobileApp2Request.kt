/*
 * Gson request body that sends a customer together with a mobile application installation, typed
 * as an SDK operation body through its base class.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.annotations.SerializedName

data class RegistrationMobileApp2Request(
    @SerializedName("customer") val customer: RegistrationMobileApp2Customer,
    @SerializedName("mobileApplicationInstallation") val mobileApplicationInstallation: MobileApplicationInstallation
) : OperationBodyRequestBase()
