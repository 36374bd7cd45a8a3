/*
 * Request body that pairs an order type, device and creation time with a list of product id and
 * base price entries.
 */
package com.cymero.network.dto.galvenor.promo_prices

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

data class PromoPricesRequestDto(
    @SerializedName("orderType")
    val orderType: String,
    @SerializedName("products")
    val products: List<CatalogProduct>,
    @SerializedName("device")
    val device: DeviceFullDto,
    @SerializedName("createdAt")
    val createdAt: String
)
