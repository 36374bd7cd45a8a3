/*
 * Gson reads two optional string identifiers into this class, and a key missing from the JSON
 * stays null.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class ExternalIdentifiersDto(
    @SerializedName("JDE") val JDE: String?,
    @SerializedName("siteId") val siteId: String?
)
