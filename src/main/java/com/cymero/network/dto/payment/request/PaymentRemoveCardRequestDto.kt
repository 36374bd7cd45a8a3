/*
 * JSON body that removes a saved card, identified by providerId and methodId, which the caller
 * must supply since neither has a default.
 */
package com.cymero.network.dto.payment.request

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * Only version and deviceModel have defaults; createdAt and device come from the caller.
 */
data class PaymentRemoveCardRequestDto(
    @SerializedName("version")
    val version: String = "10.26.2 22947",

    @SerializedName("providerId")
    val providerId: String,

    @SerializedName("methodId")
    val methodId: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("deviceModel")
    val deviceModel: String = NetworkBuildProvider.getDeviceModel(),

    @SerializedName("device")
    val device: DeviceFullDto
)
