/*
 * A thumbnail is either a drawable resource id or an IconCompat built from a downloaded bitmap.
 */
package com.elvevan.android.push_lite.image.entity

import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.IconCompat

sealed class ThumbnailImage {
	data class ThumbnailIconId(@DrawableRes val iconRes: Int) : ThumbnailImage()
	data class ThumbnailIconCompat(val iconCompat: IconCompat) : ThumbnailImage()
}
