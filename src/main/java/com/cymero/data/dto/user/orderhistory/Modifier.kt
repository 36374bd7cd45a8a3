/*
 * Gson-mapped modifier entry; every field is nullable, and title is a string-to-string map.
 */
package com.cymero.data.dto.user.orderhistory

import com.google.gson.annotations.SerializedName

data class Modifier(
    @SerializedName("modifierId")
    val modifierId: Long?,
    @SerializedName("title")
    val title: Map<String, String>?,
    @SerializedName("qty")
    val qty: Int?,
)
