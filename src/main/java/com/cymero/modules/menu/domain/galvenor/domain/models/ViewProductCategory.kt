/*
 * Wraps a ProductCategory under the Gson key "productCategory".
 */
package com.cymero.modules.menu.domain.galvenor.domain.models

import com.google.gson.annotations.SerializedName

data class ViewProductCategory(
    @SerializedName("productCategory")
    val productCategory: ProductCategory
)
