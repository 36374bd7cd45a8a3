/*
 * Gson model of the get-surveys response; every field is nullable, so a missing key yields null
 * that callers must check.
 */
package com.cymero.modules.rateorder.data.dto.getsurveys

import com.google.gson.annotations.SerializedName

data class GetSurveysResponseDto(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("elapsed")
    val elapsed: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("value")
    val value: List<Value>?
)
