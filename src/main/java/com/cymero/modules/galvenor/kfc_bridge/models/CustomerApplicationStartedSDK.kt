/*
 * Wraps optional custom fields and is sent as the customer of ApplicationStartedSDKRequest.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class CustomerApplicationStartedSDK(
    @SerializedName("customFields")
    val customFields: CustomFieldsApplicationStartedSDK?
)
