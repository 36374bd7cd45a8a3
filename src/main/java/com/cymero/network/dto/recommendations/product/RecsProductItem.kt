/*
 * Gson maps one recommendation entry: nullable id, name and popup/page availability flags, plus a
 * ProductRecommendation payload under "data" declared non-null.
 */
package com.cymero.network.dto.recommendations.product

import com.google.gson.annotations.SerializedName

data class RecsProductItem(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("isPopupAvailable")
    var isPopupAvailable: Boolean?,
    @SerializedName("isPageAvailable")
    var isPageAvailable: Boolean?,
    @SerializedName("data")
    var data: ProductRecommendation
)
