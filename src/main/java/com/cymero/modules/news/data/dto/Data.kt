/*
 * Holds the text, image and button fields of one news item as Gson reads them from JSON.
 */
package com.cymero.modules.news.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any missing key; SerializedName maps the
 * hyphenated url-button and title-button keys to camel-case properties.
 */
data class Data(
    @SerializedName("abstract")
    val abstract: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("previewHeader")
    val previewHeader: String?,
    @SerializedName("previewImage")
    val previewImage: String?,
    @SerializedName("url-button")
    val urlButton: String?,
    @SerializedName("title-button")
    val titleButton: String?,
)
