/*
 * Gson model holding two nullable external identifiers, JDE and siteId, as strings.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class ExternalIdentifiersDto(
    @SerializedName("JDE")
    val JDE: String?,
    @SerializedName("siteId")
    val siteId: String?,
)
