/*
 * Holds one string id under the Gson key "kFCSystem".
 */
package com.cymero.modules.menu.domain.galvenor.domain.models

import com.google.gson.annotations.SerializedName

data class ProductIds(
    @SerializedName("kFCSystem")
    val kFCSystem: String
)
