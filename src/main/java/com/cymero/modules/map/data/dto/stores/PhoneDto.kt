/*
 * Gson reads a phone number string and a list of extension strings into this class, and both are
 * nullable.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class PhoneDto(
    @SerializedName("number") val number: String?,
    @SerializedName("extensions") val extensions: List<String>?
)
