/*
 * Gson model of one translated entry, carrying only a title string.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

data class Translation(
    @SerializedName("title")
    var title: String? = null
)
