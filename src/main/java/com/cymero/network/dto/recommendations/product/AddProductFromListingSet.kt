/*
 * One set inside a listing payload. Its type separates plain products from combos, its integer
 * order and image fields position the set and its base product, and its groups carry the product
 * ids.
 */
package com.cymero.network.dto.recommendations.product

import com.google.gson.annotations.SerializedName

data class AddProductFromListingSet(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: Map<String, String>?,
    @SerializedName("baseProductTitle") val baseProductTitle: Map<String, String>?,
    @SerializedName("order") val order: Int,
    @SerializedName("imageSchemeId") val imageSchemeId: String?,
    @SerializedName("baseProductImageOrder") val baseProductImageOrder: Int?,
    @SerializedName("type") val type: ProductRecType,
    @SerializedName("groups") val groups: List<AddProductFromListingSetGroup>
)
