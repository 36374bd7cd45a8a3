package com.cymero.modules.galvenor.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Response model; any id may be missing.
 */
data class Ids(
    @SerializedName("galvenorId") val galvenorId: Long?,
    @SerializedName("iDMobileApp") val iDMobileApp: String?,
    @SerializedName("iDWebSite") val iDWebSite: String?,
)
