/*
 * Interface for a source that turns a name into a thumbnail or a bitmap; callers pass either a
 * drawable name or a URL.
 */
package com.elvevan.android.push_lite.image

import android.graphics.Bitmap

import com.elvevan.android.push_lite.image.entity.ThumbnailImage

interface ImageLoadingSource {
	suspend fun loadThumbnail(name: String?): ThumbnailImage
	suspend fun loadBitmap(name: String?): Bitmap?
}
