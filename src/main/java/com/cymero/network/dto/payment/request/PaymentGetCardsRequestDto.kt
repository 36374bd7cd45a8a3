/*
 * JSON body that requests the stored cards, optionally scoped by a nullable storeId; Gson writes
 * each property under its @SerializedName key.
 */
package com.cymero.network.dto.payment.request

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * An omitted version or deviceModel takes its default, with the model fetched on each
 * construction.
 */
data class PaymentGetCardsRequestDto(
    @SerializedName("version")
    val version: String = "10.26.2 22947",

    @SerializedName("storeId")
    val storeId: String?,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("deviceModel")
    val deviceModel: String = NetworkBuildProvider.getDeviceModel(),

    @SerializedName("device")
    val device: DeviceFullDto
)
