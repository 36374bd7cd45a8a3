/*
 * Gson maps the JSON image string here; it is null when absent.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("image") val image: String?
)
