/*
 * Wraps one optional image string, which Gson leaves null when the key is absent.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("image")
    val image: String?
)
