/*
 * Wraps one image string read by Gson; null when absent.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("image") val image: String?
)
