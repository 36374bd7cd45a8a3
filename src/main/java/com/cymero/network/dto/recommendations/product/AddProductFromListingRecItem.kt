/*
 * Named recommendation entry whose two flags mark popup and page availability, and which nests the
 * full sets payload under its data key.
 */
package com.cymero.network.dto.recommendations.product

import com.google.gson.annotations.SerializedName

data class AddProductFromListingRecItem(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("isPopupAvailable") val isPopupAvailable: Boolean,
    @SerializedName("isPageAvailable") val isPageAvailable: Boolean,
    @SerializedName("data") val data: AddProductFromListingRec
)
