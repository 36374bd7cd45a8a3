/*
 * Gson model for product media, holding an optional image string.
 */
package com.cymero.kfc_bridge.cart.dto

import com.google.gson.annotations.SerializedName

data class Media (

    @SerializedName("image")
    val image: String?,
)
