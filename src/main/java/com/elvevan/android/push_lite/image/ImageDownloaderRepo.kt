/*
 * Declares the contract for turning an optional path or URL into a notification thumbnail or a
 * bitmap.
 */
package com.elvevan.android.push_lite.image

import android.graphics.Bitmap

import com.elvevan.android.push_lite.image.entity.ThumbnailImage

interface ImageDownloaderRepo {
	suspend fun loadThumbnailIcon(path: String?): ThumbnailImage
	suspend fun loadBitmap(path: String?): Bitmap?
}
