/*
 * Holds one news item's body, images, headers, button and campaign fields, all as plain strings.
 */
package com.cymero.modules.news.domain.models

/**
 * publishAt is a String, so no date parsing or validation happens here.
 */
data class NewsData(
    val body: String,
    val image: String,
    val header: String,
    val previewImage: String,
    val previewHeader: String,
    val publishAt: String,
    val slug: String,
    val storeId: String,
    val urlButton: String,
    val titleButton: String,
    val campaignId: String,
    val campaignTitle: String,
)
