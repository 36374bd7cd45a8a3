/*
 * Optional identifiers nested in a CityDto: a mobile delivery URL and an old site id.
 */
package com.cymero.network.dto.map.cities

import com.google.gson.annotations.SerializedName

data class ExternalIdentifiersDto(
    @SerializedName("deliveryUrlMobile") val deliveryUrlMobile: String?,
    @SerializedName("oldSiteId") val oldSiteId: String?
)
