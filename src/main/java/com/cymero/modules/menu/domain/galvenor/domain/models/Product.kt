/*
 * Wraps a product's id holder under the Gson key "ids".
 */
package com.cymero.modules.menu.domain.galvenor.domain.models

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("ids")
    val ids: ProductIds
)
