/*
 * Holds app-wide settings and user details that Gson reads from JSON, with each property bound to
 * its key through @SerializedName.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON gives null rather than an error, and
 * callers must check each value, the Boolean flags included.
 */
data class AppReactDto(
    @SerializedName("selectedIndex")
    val selectedIndex: Int?,
    @SerializedName("city")
    val city: CityReactDto?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("currencySymbol")
    val currencySymbol: String?,
    @SerializedName("cdnBaseUrl")
    val cdnBaseUrl: String?,
    @SerializedName("backendBaseUrl")
    val backendBaseUrl: String?,
    @SerializedName("useDeliveryPromocodes")
    val useDeliveryPromocodes: Boolean?,
    @SerializedName("kfcUserId")
    val kfcUserId: String?,
    @SerializedName("isOnboardingCompleted")
    val isOnboardingCompleted: Boolean?,
    @SerializedName("originId")
    val originId: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("language")
    val language: String?,
)
