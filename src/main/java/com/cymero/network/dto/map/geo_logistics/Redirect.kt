/*
 * Gson reads three nullable URL strings from GeoLogisticsDto's "redirect" object, and any of them
 * may be absent.
 */
package com.cymero.network.dto.map.geo_logistics

import com.google.gson.annotations.SerializedName

data class Redirect(
    @SerializedName("deliveryUrl")
    val deliveryUrl: String?,
    @SerializedName("yandexedaUrl")
    val yandexedaUrl: String?,
    @SerializedName("sbermarketUrl")
    val sbermarketUrl: String?
)
