/*
 * Holds a cart item's product as parsed by Gson.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

/**
 * Translations are keyed by the JSON object's own keys, and media can appear both here and inside
 * attributes.
 */
data class CartItemProductReactDto(
    @SerializedName("translation")
    val translationDto: Map<String, TranslationDto>?,
    @SerializedName("attributes")
    val attributesDto: AttributesDto?,
    @SerializedName("media")
    val mediaDto: MediaDto?,
)
