/*
 * Holds the request body that names a cart item by cartId and itemId, with a createdAt string and
 * a nested device object.
 */
package com.cymero.network.dto.cart.toggle_promo

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.request.DeviceFullDto

class TogglePromoRequestDto(
    @SerializedName("cartId")
    private val cartId: Long,
    @SerializedName("itemId")
    private val itemId: Long,
    @SerializedName("createdAt")
    private val createdAt: String,
    @SerializedName("device")
    private val device: DeviceFullDto,
) {
    /**
     * Declared in the class body, so every instance serializes this fixed value and no caller can
     * override it.
     */
    @SerializedName("platform")
    private val platform: String = "android"

    @SerializedName("version")
    private val version: String = "10.26.2 22947"
}
