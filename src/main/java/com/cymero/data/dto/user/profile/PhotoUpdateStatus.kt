/*
 * Holds a photo update result read from JSON; message, status and updatedAt stay raw nullable
 * strings with no parsing.
 */
package com.cymero.data.dto.user.profile

import com.google.gson.annotations.SerializedName

data class PhotoUpdateStatus(
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?
)
