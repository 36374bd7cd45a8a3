/*
 * Gson request body describing the client device, with each JSON key matching its property name.
 */
package com.cymero.modules.authorization.data.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Only storeId and deviceType have defaults, so callers must supply every other field; storeId may
 * stay null and deviceType is "mobile" unless set.
 */
data class UserDeviceFullDto(
    @SerializedName("storeId")
    val storeId:String?=null,
    @SerializedName("deviceId")
    val deviceId:String,
    @SerializedName("deviceType")
    val deviceType:String="mobile",
    @SerializedName("pushToken")
    val pushToken:String,
    @SerializedName("appVersion")
    val appVersion:String,
    @SerializedName("buildVersion")
    val buildVersion:String,
    @SerializedName("cityId")
    val cityId:String,
    @SerializedName("ip")
    val ip:String,
    @SerializedName("platform")
    val platform:String
)
