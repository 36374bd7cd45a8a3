/*
 * Gson model of a status object whose four flags each stay null when the JSON omits that key.
 */
package com.cymero.network.dto.map.geo_logistics

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("available")
    val available: Boolean?,
    @SerializedName("blocked")
    val blocked: Boolean?,
    @SerializedName("open")
    val `open`: Boolean?,
    @SerializedName("redirect")
    val redirect: Boolean?,
)
