/*
 * Gson wrapper that reads a cart item from the NativeMap key.
 */
package com.cymero.kfc_bridge.cart.dto

import com.google.gson.annotations.SerializedName

data class CartItemReactDto (

    @SerializedName("NativeMap")
    val nativeMap: NativeMapCartItemDto,
)
