/*
 * Wraps one nullable image string that Gson reads from the "image" key.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("image")
    val image: String?
)
