/*
 * Resolves names as drawables in the app package. A thumbnail is just the matching resource id. A
 * bitmap is first decoded from an android.resource URI. If that fails, the drawable is rasterized
 * onto a canvas instead.
 */
package com.elvevan.android.push_lite.image

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.utils.CommonUtils

class LocalImageSource(
	private val context: Context
) : ImageLoadingSource {

	override suspend fun loadThumbnail(name: String?): ThumbnailImage {
		val id = getIdFromName(name)
		val iconId = when {
			// getIdentifier returns 0 for an unknown name, so any unmatched name falls back to the
			// application icon.
			id != 0 -> id
			else -> context.applicationInfo.icon
		}
		return ThumbnailImage.ThumbnailIconId(iconId)
	}

	override suspend fun loadBitmap(name: String?): Bitmap? {
		return try {
			val imageStream = context.contentResolver.openInputStream(getUri(name))
			var bitmap = imageStream.use { BitmapFactory.decodeStream(it) }
			// BitmapFactory returns null for non-bitmap resources such as vector XML, so those are
			// drawn through getBitmapFromVectorDrawable instead.
			if (bitmap == null) {
				bitmap = getBitmapFromVectorDrawable(getIdFromName(name))
			}
			bitmap
		} catch (ex: Throwable) {
			runCatching { getBitmapFromVectorDrawable(getIdFromName(name)) }.getOrNull()
		}
	}

	private fun getBitmapFromVectorDrawable(drawableId: Int): Bitmap? {
		var drawable: Drawable?
		try {
			drawable = ContextCompat.getDrawable(context, drawableId)
		} catch (e: Resources.NotFoundException) {
			return null
		}
		if (drawable == null) return null
		// Before Lollipop the drawable is wrapped and mutated, so drawing it does not change the
		// shared drawable state.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			drawable = DrawableCompat.wrap(drawable).mutate()
		}
		// The bitmap takes the drawable's intrinsic size; a drawable reporting -1 makes
		// createBitmap throw, which loadBitmap turns into null.
		val bitmap = Bitmap.createBitmap(
			drawable.intrinsicWidth,
			drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
		)
		val canvas = Canvas(bitmap)
		drawable.setBounds(0, 0, canvas.width, canvas.height)
		drawable.draw(canvas)
		return bitmap
	}

	/**
	 * Returns 0 when no drawable with this name exists in the package reported by CommonUtils.
	 */
	private fun getIdFromName(name: String?) =
		context.resources.getIdentifier(
			name,
			"drawable",
			CommonUtils.getPackageName(context)
		)

	private fun getUri(name: String?) = Uri.parse(
		"android.resource://${CommonUtils.getPackageName(context)}/drawable/$name"
	)
}
