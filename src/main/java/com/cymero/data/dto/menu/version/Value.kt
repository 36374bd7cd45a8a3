/*
 * Holds the payload of a menu version reply, filled by Gson from the annotated JSON keys.
 */
package com.cymero.data.dto.menu.version

import com.google.gson.annotations.SerializedName

/**
 * Dates and version stay raw strings, so nothing is parsed here; the hashCode property is distinct
 * from the data class's generated hashCode() function.
 */
data class Value(
    @SerializedName("defaultLanguage")
    val defaultLanguage: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("endLocalDate")
    val endLocalDate: String?,
    @SerializedName("hashCode")
    val hashCode: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("startLocalDate")
    val startLocalDate: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("version")
    val version: String?
)
