/*
 * Gson holder for a token and its expiry string; either may be null.
 */
package com.cymero.network.dto.authorization

import com.google.gson.annotations.SerializedName

class TokenDataSerializable(
    @SerializedName("token")
    val token: String?,
    @SerializedName("expires")
    val expires: String?
)
