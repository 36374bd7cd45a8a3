/*
 * Banner data combining user flags, image URLs, order sum and enable switches, plus a button-click
 * flag.
 */
package com.cymero.model.deliciousGame

data class BannerUiModel(
    val userAuth: Boolean,
    val userInGame: Boolean,
    val url: String,
    val faceImageUrl: String,
    val backImageUrl: String,
    val endImageUrl: String,
    val orderSum: Int,
    val enabled: Boolean,
    val processingEnabled: Boolean,
    val isButtonClick: Boolean
)
