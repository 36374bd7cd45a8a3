/*
 * Four nullable flags; null means the JSON key was absent, which differs from an explicit false.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class LogisticsStatusReactDto(
    @SerializedName("available")
    val available: Boolean?,
    @SerializedName("open")
    val open: Boolean?,
    @SerializedName("blocked")
    val blocked: Boolean?,
    @SerializedName("redirect")
    val redirect: Boolean?
)
