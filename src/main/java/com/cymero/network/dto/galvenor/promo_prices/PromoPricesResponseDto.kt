/*
 * Response envelope: the catalog arrives under the JSON key value, beside status, message, timing,
 * correlation id and error list. Every field is nullable, so Gson leaves absent keys as null.
 */
package com.cymero.network.dto.galvenor.promo_prices

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class PromoPricesResponseDto(
    @SerializedName("value")
    val priceCatalogResponse: PriceCatalogResponse?,
    @SerializedName("correlationId")
    val correlationId: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("elapsed")
    val elapsed: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("errors")
    val errors: List<BackendError>?
)
