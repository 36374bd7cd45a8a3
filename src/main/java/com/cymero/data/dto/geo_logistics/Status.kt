/*
 * Holds four Gson-mapped flags; a missing JSON key gives null rather than false.
 */
package com.cymero.data.dto.geo_logistics

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("available") val available: Boolean?,
    @SerializedName("blocked") val blocked: Boolean?,
    @SerializedName("open") val open: Boolean?,
    @SerializedName("redirect") val redirect: Boolean?
)
