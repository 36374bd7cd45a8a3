/*
 * Wraps one Product under the JSON key "product"; ViewProductRequest nests it.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class ViewProduct(
    @SerializedName("product") val product: Product
)
