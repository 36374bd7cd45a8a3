/*
 * Holds promo code settings that Gson reads from JSON. Russian and English variants of each title,
 * description and condition text are kept as separate properties rather than maps.
 */
package com.cymero.network.dto.promocodes

import com.google.gson.annotations.SerializedName

/**
 * The key imageActive fills imageMini, and imageInactive fills imageFull. Gson sets properties by
 * reflection, so the four non-null ones are not checked against the JSON.
 */
data class CustomFields (
    @SerializedName("type")
    val type: String?,
    @SerializedName("maxValue")
    val maxValue: Int?,
    @SerializedName("imageActive")
    val imageMini: String?,
    @SerializedName("imageInactive")
    val imageFull: String?,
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
    @SerializedName("promocodeConditionId")
    val promocodeConditionId: String,
    @SerializedName("promoSegment")
    val promoSegment: String?,
    @SerializedName("shortDescriptionRu")
    val shortDescriptionRu: String?,
    @SerializedName("shortDescriptionEn")
    val shortDescriptionEn: String?,
    @SerializedName("serviceType")
    val serviceType: String,
    @SerializedName("conditionTextRu")
    val conditionTextRu: String,
    @SerializedName("conditionTextEn")
    val conditionTextEn: String
)
