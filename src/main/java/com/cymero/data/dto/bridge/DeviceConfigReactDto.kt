/*
 * Mirrors a nested config shape for Gson: the root holds "NativeMap", which holds "parameters",
 * and each flag there wraps one "value" string. A reader walks nativeMap?.parameters?.flag?.value,
 * and a missing level anywhere yields null.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class DeviceConfigReactDto(
    @SerializedName("NativeMap")
    val nativeMap: NativeMapReactDto?,
) {

    data class NativeMapReactDto(
        @SerializedName("parameters")
        val parameters: ParametersDto?,
    )

    data class ParametersDto(
        @SerializedName("mobile.feature.google_pay")
        val featureGooglePay: ValueDto?,
        @SerializedName("mobile.feature.skip_auth_push_android")
        val featureSkipAuthPush: ValueDto?,
        @SerializedName("mobile.feature.smg_rate_order_android")
        val featureSmgRateOrder: ValueDto?,
        @SerializedName("mobile.feature.delivery_ladder_android")
        val featureDeliveryLadder: ValueDto?,
        @SerializedName("mobile.feature.payment_allow_addcard")
        val allowAddCard: ValueDto?,
        @SerializedName("social_networks")
        val socialNetwork: ValueDto?
    )

    data class ValueDto(
        @SerializedName("value")
        val value: String?,
    )
}
