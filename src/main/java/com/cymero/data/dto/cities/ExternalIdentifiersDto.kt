/*
 * External identifiers of a city, all nullable strings; the JSON key maxMindGeoNameID fills the
 * property maxMindGeoNameId.
 */
package com.cymero.data.dto.cities

import com.google.gson.annotations.SerializedName

data class ExternalIdentifiersDto(
    @SerializedName("deliveryUrl") val deliveryUrl: String?,
    @SerializedName("deliveryUrlMobile") val deliveryUrlMobile: String?,
    @SerializedName("maxMindGeoNameID") val maxMindGeoNameId: String?,
    @SerializedName("oldSiteId") val oldSiteId: String?,
)
