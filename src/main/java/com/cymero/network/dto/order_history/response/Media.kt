/*
 * Holds one image value, which is null when the key is absent.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("image")
    val image: String? = null
)
