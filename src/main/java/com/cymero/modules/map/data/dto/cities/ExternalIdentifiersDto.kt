/*
 * Groups a city's external identifier strings and two delivery URLs; any of them may be missing
 * from the JSON.
 */
package com.cymero.modules.map.data.dto.cities

import com.google.gson.annotations.SerializedName

data class ExternalIdentifiersDto(
    @SerializedName("deliveryUrl") val deliveryUrl: String?,
    @SerializedName("deliveryUrlMobile") val deliveryUrlMobile: String?,
    @SerializedName("maxMindGeoNameID") val maxMindGeoNameId: String?,
    @SerializedName("oldSiteId") val oldSiteId: String?
)
