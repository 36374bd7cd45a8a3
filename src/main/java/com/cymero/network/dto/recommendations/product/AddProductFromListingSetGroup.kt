/*
 * A group inside a set, with a display title, a separate choose title, its order, an optional
 * image order and product ids.
 */
package com.cymero.network.dto.recommendations.product

import com.google.gson.annotations.SerializedName

data class AddProductFromListingSetGroup(
    @SerializedName("title") val title: Map<String, String>?,
    @SerializedName("chooseTitle") val chooseTitle: Map<String, String>?,
    @SerializedName("order") val order: Int,
    @SerializedName("imageOrder") val imageOrder: Int?,
    @SerializedName("products") val products: List<Int>
)
