/*
 * JSON body that asks to add a card; Gson writes each property under its @SerializedName key.
 */
package com.cymero.network.dto.payment.request

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * providerId defaults to a fixed literal, storeId may be null, and an omitted deviceModel is
 * fetched anew on each construction.
 */
data class PaymentAddCardRequestDto(
    @SerializedName("version")
    val version: String = "10.26.2 22947",

    @SerializedName("providerId")
    val providerId: String = "tinkoff",

    @SerializedName("storeId")
    val storeId: String?,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("deviceModel")
    val deviceModel: String = NetworkBuildProvider.getDeviceModel(),

    @SerializedName("device")
    val device: DeviceFullDto
)
