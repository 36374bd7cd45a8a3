/*
 * Gson fills title with a JSON object's string-to-string entries, or null if the key is absent.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class ModifierData(
    @SerializedName("title")
    val title: Map<String, String>?
)
