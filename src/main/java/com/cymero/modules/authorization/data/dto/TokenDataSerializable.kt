/*
 * Gson-mapped holder for a token and its expiry, both nullable strings.
 */
package com.cymero.modules.authorization.data.dto

import com.google.gson.annotations.SerializedName

class TokenDataSerializable(
    @SerializedName("token")
    val token: String?,
    @SerializedName("expires")
    val expires: String?,
)
