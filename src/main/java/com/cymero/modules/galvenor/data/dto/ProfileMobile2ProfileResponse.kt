package com.cymero.modules.galvenor.data.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO для ответа метода ProfileMobile2.Profile
 */
data class ProfileMobile2ProfileResponse(
    @SerializedName("status")
    val status: String?,

    @SerializedName("customer")
    val customer: Customer?
)
