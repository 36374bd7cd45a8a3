/*
 * Operation request body that extends OperationBodyRequestBase and sends only a customer's
 * subscriptions, nested under "customer" like ProfileMobile2AppRequest.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase

import com.google.gson.annotations.SerializedName

data class ProfileMobile2SubscriptionsRequest(
    @SerializedName("customer")
    val customer: ProfileMobile2SubscriptionsCustomer
): OperationBodyRequestBase()
