/*
 * Holds the text, image, button and campaign fields of one news item, all as strings.
 */
package com.cymero.model.news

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
) {
    /**
     * Uses the generated copy, so it returns a new instance with both image fields replaced and
     * every other field kept.
     */
    fun copyWithImages(image: String, previewImage: String) = copy(
        image = image,
        previewImage = previewImage
    )
}
