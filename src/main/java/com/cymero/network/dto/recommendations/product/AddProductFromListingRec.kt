/*
 * Listing recommendation payload: an optional title map, the list of sets holding grouped product
 * ids, and an empty-item block.
 */
package com.cymero.network.dto.recommendations.product

import com.google.gson.annotations.SerializedName

data class AddProductFromListingRec(
    @SerializedName("title") val title: Map<String, String>?,
    @SerializedName("sets") val sets: List<AddProductFromListingSet>,
    @SerializedName("emptyItem") val emptyItem: EmptyItemResponseDto
)
