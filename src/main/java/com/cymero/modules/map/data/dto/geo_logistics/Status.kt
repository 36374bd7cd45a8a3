/*
 * Holds four nullable status flags from JSON; its redirect flag is separate from GeoLogisticsDto's
 * Redirect URL object.
 */
package com.cymero.modules.map.data.dto.geo_logistics

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("available") val available: Boolean?,
    @SerializedName("blocked") val blocked: Boolean?,
    @SerializedName("open") val open: Boolean?,
    @SerializedName("redirect") val redirect: Boolean?
)
