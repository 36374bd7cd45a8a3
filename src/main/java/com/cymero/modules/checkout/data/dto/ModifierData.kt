/*
 * Gson model that holds a modifier title as a string-keyed map, which is null when the key is
 * absent.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class ModifierData(
    @SerializedName("title")
    val title: Map<String, String>?
)
