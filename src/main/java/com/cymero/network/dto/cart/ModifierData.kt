/*
 * Gson model whose title is a plain string-to-string map rather than a Title object.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

data class ModifierData(
    @SerializedName("title")
    val title: Map<String, String>?,
)
