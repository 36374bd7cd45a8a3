/*
 * Groups a promotion's page URL, four image URLs, order sum, end date string, enable flags and
 * text entries; eight of its fields match BannerUiModel by name and type.
 */
package com.cymero.model.specialPromotions

data class SpecialPromotionModel(
    val url: String,
    val faceImageUrl: String,
    val orderImageUrl: String,
    val orderCompleteImageUrl: String,
    val endImageUrl: String,
    val orderSum: Int,
    val endDate: String,
    val enabled: Boolean,
    val processingEnabled: Boolean,
    val promotionTexts: List<PromotionTextModel>
)
