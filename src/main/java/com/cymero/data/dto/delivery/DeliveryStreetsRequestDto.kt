/*
 * Builds a street-search request body from the query text, language, result limit, a latitude and
 * longitude pair, a version string and a user token, each sent under its shown Gson key.
 */
package com.cymero.data.dto.delivery

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * deviceModel defaults to Build.MODEL, which is read from the running device when an instance is
 * created without that argument.
 */
data class DeliveryStreetsRequestDto(
    @SerializedName("query")
    val query: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("version")
    val version: String,
    @SerializedName("deviceModel")
    val deviceModel: String = Build.MODEL,
    @SerializedName("userToken")
    val userToken: String
)
