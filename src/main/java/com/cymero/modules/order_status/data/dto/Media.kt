/*
 * Wraps a single optional image string read from the "image" JSON key.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("image")
    val image: String?
)
