/*
 * Gson model of a phone number string with an optional list of extension strings.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class PhoneDto(
    @SerializedName("number")
    val number: String?,

    @SerializedName("extensions")
    val extensions: List<String>?
)
