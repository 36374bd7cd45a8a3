/*
 * Operation request body that extends OperationBodyRequestBase and serializes the whole customer
 * profile under the key "customer".
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase

import com.google.gson.annotations.SerializedName

data class ProfileMobile2AppRequest(
    @SerializedName("customer")
    val customer: ProfileMobile2AppCustomer
): OperationBodyRequestBase()
