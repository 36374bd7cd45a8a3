/*
 * Builds full image URLs by joining the repository's image base URL, an optional size segment and
 * the image path.
 */
package com.cymero.utils.ui_helpers

import com.cymero.domain.repositories.ServiceDataRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImageUrlBuilder @Inject constructor(
    private val repository: ServiceDataRepository
) {

    fun buildUrl(imagePath: String?, imageSize: ImageSize): String {
        val baseUrl = repository.getImagesUrl()
        val path: String
        val size: String
        // A null or blank path gives an empty string; the base URL is still read first.
        if (imagePath.isNullOrBlank()) {
            path = ""
        } else {
            // ProductPreview with path a.png gives baseUrl/168x168/a.png, and Default gives
            // baseUrl/a.png.
            size = if (imageSize == ImageSize.Default) "/" else "/${imageSize.size}/"
            path = "$baseUrl$size$imagePath"
        }
        return path
    }

    /**
     * Several objects share one size string; each object only selects the path segment.
     */
    sealed class ImageSize(val size: String) {
        object Default : ImageSize("")
        object ProductPreview : ImageSize("168x168")
        object UnavailableDishes : ImageSize("168x168")
        object OrderStatusProductPreview : ImageSize("168x168")
        object CartProductPreview : ImageSize("168x168")
        object OrderHistoryProductPreview : ImageSize("168x168")
        object Coupons : ImageSize("390x390")
        object ProductHeader : ImageSize("810x540")
        object Modificators : ImageSize("153x153")
    }
}
