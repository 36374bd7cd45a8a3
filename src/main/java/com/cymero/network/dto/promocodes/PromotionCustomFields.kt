/*
 * Maps the customFields object of PromotionResponse. It holds per-language text in paired Ru and
 * En fields, plus image, rules and balance references. Gson fills every field and leaves null for
 * any key the JSON omits.
 */
package com.cymero.network.dto.promocodes

import com.google.gson.annotations.SerializedName

/**
 * Nothing here picks a language or falls back between a Ru and En pair, so a caller choosing text
 * must handle either one being null. maxValue and balanceId are kept exactly as sent.
 */
data class PromotionCustomFields(
    @SerializedName("type")
    val type: String?,
    @SerializedName("maxValue")
    val maxValue: Int?,
    @SerializedName("imageActive")
    val imageActive: String?,
    @SerializedName("imageInactive")
    val imageInactive: String?,
    @SerializedName("imageBonus")
    val imageBonus: String?,
    @SerializedName("titleRu")
    val titleRu: String?,
    @SerializedName("titleEn")
    val titleEn: String?,
    @SerializedName("descriptionRu")
    val descriptionRu: String?,
    @SerializedName("descriptionEn")
    val descriptionEn: String?,
    @SerializedName("rulesUrl")
    val rulesUrl: String?,
    @SerializedName("balanceId")
    val balanceId: String?,
    @SerializedName("blockedDescriptionRu")
    val blockedDescriptionRu: String?,
    @SerializedName("blockedDescriptionEn")
    val blockedDescriptionEn: String?,
    @SerializedName("promoSegment")
    val promoSegment: String?,
    @SerializedName("shortDescriptionRu")
    val shortDescriptionRu: String?,
    @SerializedName("shortDescriptionEn")
    val shortDescriptionEn: String?
)
