/*
 * Response envelope whose value key holds a list of Promotion objects. It has the same status,
 * message, correlation, timing and BackendError fields as the single-condition response.
 */
package com.cymero.network.dto.promocodes

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class OneRublePromotionsResponseDto (
    @SerializedName("value")
    val value: List<Promotion>?,
    @SerializedName("correlationId")
    val correlationId: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("elapsed")
    val elapsed: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("errors")
    val errors: List<BackendError>?
)
