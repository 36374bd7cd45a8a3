/*
 * Gson model that wraps a product's identifiers in an Ids object under the key "ids".
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("ids")
    val ids: Ids,
)
