package com.cymero.network.dto.recommendations.product

import com.google.gson.annotations.SerializedName

/**
 * DTO-модель пустого элемента рекомендаций.
 */
data class EmptyItemResponseDto(
    @SerializedName("title") val title: Map<String, String>?,
    @SerializedName("image") val image: String?,
)
