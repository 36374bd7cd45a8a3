/*
 * Holds one backend error as a code string and its description.
 */
package com.cymero.network.dto.common.response

import com.google.gson.annotations.SerializedName

data class BackendError(
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: String
)
