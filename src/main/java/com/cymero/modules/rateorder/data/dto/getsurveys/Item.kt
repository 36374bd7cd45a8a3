/*
 * Gson model of one survey item with its type, answers, optional maxRate, and media and
 * translations keyed by string; each answer names the items that follow it through nextItemIds.
 */
package com.cymero.modules.rateorder.data.dto.getsurveys

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("answers")
    val answers: List<Answer>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("maxRate")
    val maxRate: Int?,
    @SerializedName("media")
    val media: Map<String, Media>?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("translation")
    val translation: Map<String, Title>?,
    @SerializedName("type")
    val type: String?
)
