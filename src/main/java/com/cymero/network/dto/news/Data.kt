/*
 * Gson model for one news item's display text, images and button.
 */
package com.cymero.network.dto.news

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps hyphenated JSON keys such as url-button, which are not valid Kotlin names,
 * and every field defaults to null when its key is missing.
 */
data class Data(
    @SerializedName("abstract")
    val `abstract`: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("previewHeader")
    val previewHeader: String? = null,
    @SerializedName("previewImage")
    val previewImage: String? = null,
    @SerializedName("url-button")
    val urlButton: String? = null,
    @SerializedName("title-button")
    val titleButton: String? = null
)
