/*
 * Downloads images over HTTP with OkHttp and decodes them into bitmaps. The public suspend methods
 * await a CompletableDeferred that the enqueued callback completes. Every failure path reports an
 * error broadcast and completes with null. A null bitmap becomes the application-icon thumbnail.
 */
package com.elvevan.android.push_lite.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.graphics.drawable.IconCompat

import com.elvevan.android.push_lite.PushBroadcastReceiver
import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.repo.config.Configuration
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.IOException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class RemoteImageSource(
	private val context: Context,
	private val okHttpClient: OkHttpClient,
	private val configuration: Configuration
) : ImageLoadingSource {

	override suspend fun loadThumbnail(name: String?): ThumbnailImage {
		val bitmap = loadBitmapAsync(name).await()
		return if (bitmap == null) {
			ThumbnailImage.ThumbnailIconId(context.applicationInfo.icon)
		} else {
			// A downloaded bitmap is wrapped as an IconCompat so it can serve as a thumbnail
			// without being a resource.
			ThumbnailImage.ThumbnailIconCompat(IconCompat.createWithBitmap(bitmap))
		}
	}

	override suspend fun loadBitmap(name: String?): Bitmap? {
		return loadBitmapAsync(name).await()
	}

	private fun loadBitmapAsync(url: String?): Deferred<Bitmap?> {
		// Bridges OkHttp's callback API to coroutines; each path through the callback completes
		// this exactly once.
		val deferredRequest = CompletableDeferred<Bitmap?>()
		// The call goes through Firebase Performance's enqueue wrapper, so the request is traced
		// while running on OkHttp's dispatcher.
		FirebasePerfOkHttpClient.enqueue(
			okHttpClient.newCall(
				Request.Builder().url(url.orEmpty()).get().build()
			), object : Callback {
				override fun onResponse(call: Call, response: Response) {
					// use closes the response, and with it the body stream, after decoding.
					response.use {
					val body = response.body
					if (body != null && response.isSuccessful) {
						val bitmap = BitmapFactory.decodeStream(body.byteStream())
						if (bitmap == null) {
							// An undecodable body is reported but still completes the deferred,
							// with null.
							sendError("Bitmap from url $url is null")
						}
						deferredRequest.complete(bitmap)
					} else {
						sendError(
							"Error while image downloading with url: $url. Body: $body," +
									" response: $response"
						)
						deferredRequest.complete(null)
					}
					}
				}

				// Network-level failures such as timeouts or refused connections land here rather
				// than in onResponse.
				override fun onFailure(call: Call, e: IOException) {
					sendError("Error while image downloading. ${e.message}")
					deferredRequest.complete(null)
				}
			})
		return deferredRequest
	}

	private fun sendError(errorMessage: String) {
		// The error goes out as a broadcast scoped by the configured permissions prefix.
		PushBroadcastReceiver.sendError(
			context,
			configuration.permissionsPrefix,
			"Error while image downloading. $errorMessage"
		)
	}
}
