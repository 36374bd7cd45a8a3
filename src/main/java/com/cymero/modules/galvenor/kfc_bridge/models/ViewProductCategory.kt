/*
 * Wraps one ProductCategory under the key "productCategory"; ViewCategoryRequest nests it.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class ViewProductCategory(
    @SerializedName("productCategory") val productCategory: ProductCategory
)
