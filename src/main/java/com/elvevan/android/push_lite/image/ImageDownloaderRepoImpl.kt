/*
 * Chooses between a local and a remote ImageLoadingSource for each request, depending on whether
 * the path parses as a valid URL. When a thumbnail path is null or empty, it returns the
 * application's own icon resource instead.
 */
package com.elvevan.android.push_lite.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.webkit.URLUtil

import com.elvevan.android.push_lite.image.entity.ThumbnailImage

class ImageDownloaderRepoImpl(
	private val context: Context,
	private val localSource: ImageLoadingSource,
	private val remoteSource: ImageLoadingSource
) : ImageDownloaderRepo {

	override suspend fun loadThumbnailIcon(path: String?): ThumbnailImage {
		return if (path.isNullOrEmpty()) {
			ThumbnailImage.ThumbnailIconId(context.applicationInfo.icon)
		} else when {
			// On API levels below 23 every non-empty path goes to localSource, so a URL there is
			// treated as a drawable name and ends in the icon fallback.
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
				when {
					URLUtil.isValidUrl(path) -> remoteSource.loadThumbnail(path)
					else -> localSource.loadThumbnail(path)
				}
			else -> localSource.loadThumbnail(path)
		}
	}

	override suspend fun loadBitmap(path: String?): Bitmap? {
		// This method has no icon fallback and no API level check, so a missing path simply yields
		// null.
		if (path.isNullOrEmpty()) return null
		return when {
			URLUtil.isValidUrl(path) -> remoteSource.loadBitmap(path)
			else -> localSource.loadBitmap(path)
		}
	}
}
