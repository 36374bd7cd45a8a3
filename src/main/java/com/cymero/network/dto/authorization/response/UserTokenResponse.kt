/*
 * Holds refresh and access tokens under their JSON keys, each defaulting to an empty string rather
 * than null.
 */
package com.cymero.network.dto.authorization.response

import com.google.gson.annotations.SerializedName

data class UserTokenResponse(
    @SerializedName("refreshToken")
    val refreshToken: String = "",
    @SerializedName("accessToken")
    val accessToken: String = ""
)
