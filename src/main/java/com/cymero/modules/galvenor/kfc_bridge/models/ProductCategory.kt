/*
 * Gson model that holds a category's identifiers as an Ids object under the key "ids".
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class ProductCategory(
    @SerializedName("ids")
    val ids: Ids,
)
