/*
 * Gson fills the promotion settings here: date strings, a link, the image set, an order sum, two
 * on/off flags and the PromotionText list.
 */
package com.cymero.network.dto.special_promotion

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings with no parsing; promotionTexts is the one non-null property.
 */
data class SpecialPromotionValue(
    @SerializedName("localStartDate")
    val localStartDate: String?,
    @SerializedName("localEndDate")
    val localEndDate: String?,
    @SerializedName("localProcessingEndDate")
    val localProcessingEndDate: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("imageUrl")
    val imageUrl: ImageUrl?,
    @SerializedName("orderSum")
    val orderSum: Int?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("processingEnabled")
    val processingEnabled: Boolean?,
    @SerializedName("promotionTexts")
    val promotionTexts: List<PromotionText>
)
