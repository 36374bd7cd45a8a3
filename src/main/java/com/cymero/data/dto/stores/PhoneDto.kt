/*
 * Holds a phone number string and a list of extension strings, both nullable.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class PhoneDto(
    @SerializedName("number")
    val number: String?,
    @SerializedName("extensions")
    val extensions: List<String>?
)
