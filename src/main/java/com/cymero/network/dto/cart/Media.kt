/*
 * Gson model holding an optional image string for a Modifier.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("image")
    val image: String?,
)
