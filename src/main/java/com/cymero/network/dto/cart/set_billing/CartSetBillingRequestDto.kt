/*
 * Describes the JSON body that sets billing on a cart, nesting a BillingDto under the "billing"
 * key.
 */
package com.cymero.network.dto.cart.set_billing

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * Unlike the other cart requests, no field has a default, so callers must supply version,
 * deviceModel and platform themselves.
 */
data class CartSetBillingRequestDto(

    @SerializedName("billing")
    private var billing: BillingDto,

    @SerializedName("cartId")
    private var cartId: Long,

    @SerializedName("version")
    private var version: String,

    @SerializedName("createdAt")
    private var createdAt: String,

    @SerializedName("deviceModel")
    private var deviceModel: String,

    @SerializedName("device")
    private var device: DeviceFullDto,

    @SerializedName("platform")
    private var platform: String

)
