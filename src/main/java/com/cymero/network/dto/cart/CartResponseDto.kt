/*
 * Gson envelope that wraps an optional CartValue together with the request's status, creation time
 * and errors.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

data class CartResponseDto (
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("value") val cartValue : CartValue?,
    @SerializedName("errors") val errors: List<Error>?
) {
    /**
     * Wraps only a cart, leaving createdAt, status and errors null.
     */
    constructor(cartValue: CartValue?) : this(null, null, cartValue, null)
}
