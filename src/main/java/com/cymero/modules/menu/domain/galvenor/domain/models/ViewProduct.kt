/*
 * Wraps a Product under the Gson key "product".
 */
package com.cymero.modules.menu.domain.galvenor.domain.models

import com.google.gson.annotations.SerializedName

data class ViewProduct(
    @SerializedName("product")
    val product: Product
)
