/*
 * Single nullable title, used as the value type of Product's translation map.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

data class Translation(
    @SerializedName("title")
    val title: String?
)
