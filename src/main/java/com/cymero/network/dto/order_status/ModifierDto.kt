/*
 * Holds a modifier's title as a string-to-string map, which is null when the reply omits it.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

data class ModifierDto(
    @SerializedName("title")
    val title: Map<String, String>?
)
