/*
 * Gson holder for one nullable title, used as the value type of Product's translation map.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

data class Translation(
    @SerializedName("title")
    val title: String?,
)
