/*
 * Holds two nullable redirect URLs that Gson reads from JSON.
 */
package com.cymero.modules.map.data.dto.geo_logistics

import com.google.gson.annotations.SerializedName

data class Redirect(
    @SerializedName("deliveryUrl") val deliveryUrl: String?,
    @SerializedName("yandexedaUrl") val yandexedaUrl: String?
)
