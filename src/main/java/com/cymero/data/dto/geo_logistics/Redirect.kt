/*
 * Gson maps two optional redirect URLs here; absent JSON keys leave null.
 */
package com.cymero.data.dto.geo_logistics

import com.google.gson.annotations.SerializedName

data class Redirect(
    @SerializedName("deliveryUrl") val deliveryUrl: String?,
    @SerializedName("yandexedaUrl") val yandexedaUrl: String?
)
