/*
 * Gson-read media of an order line: one nullable image string.
 */
package com.cymero.data.dto.user.orderhistory

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("image")
    val image: String?
)
