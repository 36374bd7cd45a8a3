/*
 * Gson maps the JSON keys "JDE" and "siteId" onto two nullable strings.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class ExternalIdentifiersDto(
    @SerializedName("JDE")
    val JDE: String?,
    @SerializedName("siteId")
    val siteId: String?
)
