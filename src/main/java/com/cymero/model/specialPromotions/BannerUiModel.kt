/*
 * Groups user auth and game flags, a page URL, four image URLs, an order sum, enable flags and a
 * button-click flag in one immutable model.
 */
package com.cymero.model.specialPromotions

data class BannerUiModel(
    val userAuth: Boolean,
    val userInGame: Boolean,
    val url: String,
    val faceImageUrl: String,
    val orderImageUrl: String,
    val orderCompleteImageUrl: String,
    val endImageUrl: String,
    val orderSum: Int,
    val enabled: Boolean,
    val processingEnabled: Boolean,
    val isButtonClick: Boolean
) {
}
