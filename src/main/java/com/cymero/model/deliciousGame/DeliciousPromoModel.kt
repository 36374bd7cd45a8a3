/*
 * Promo settings: a link and three image URLs, an order sum, an end date and two switches.
 */
package com.cymero.model.deliciousGame

data class DeliciousPromoModel(
    val url: String,
    val faceImageUrl: String,
    val backImageUrl: String,
    val endImageUrl: String,
    val orderSum: Int,
    val endDate: String,
    val enabled: Boolean,
    val processingEnabled: Boolean
)
