/*
 * Downloads the two notification images named in a push bundle and decodes them into bitmaps.
 * downloadImages reads both URLs, wraps each in an ImageMetaData, and for each entry with a URL
 * blocks the calling thread until the deferred from loadBitmapAsync completes. loadBitmapAsync
 * enqueues an OkHttp GET through the Firebase performance wrapper and completes its
 * CompletableDeferred from the callback. It completes with a bitmap on success, or with null on
 * any failure after reporting it through sendError.
 */
package com.elvevan.android.push_lite.network

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import com.elvevan.android.push_lite.PushBroadcastReceiver
import com.elvevan.android.push_lite.notification.entity.ImageMetaData
import com.elvevan.android.push_lite.repo.config.Configuration
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Works with downloading images using OkHttp
 *
 * @property context the application context
 * @property configuration the push-lite configuration class
 * @property okHttpClient the ok-http client to download data
 */
class ImageDownloader(
    private val context: Context,
    private val configuration: Configuration,
    private val okHttpClient: OkHttpClient
) {

    /**
     * Method for downloading image
     *
     * @param bundle the bundle from broadcast
     * @return the list of images with type
     */
    fun downloadImages(bundle: Bundle): List<ImageMetaData> {
        // Either key may be absent, giving a null URL. bigContentLogoURL is paired with type 2 and
        // logoURL with type 1.
        val bigLogoPictureUrl = bundle.getString("bigContentLogoURL")
        val bigPictureUrl = bundle.getString("logoURL")

        return listOf(
            ImageMetaData(2, bigLogoPictureUrl),
            ImageMetaData(1, bigPictureUrl)
        ).map { metaData ->
            runBlocking {
                // A null URL leaves the entry as it is, with no bitmap. Otherwise copy keeps the
                // type and URL and adds the decoded bitmap, or null if the download failed.
                metaData.url?.let {
                    metaData.copy(bitmap = loadBitmapAsync(it).await())
                } ?: metaData
            }
        }
    }

    /**
     * Returns at once. The deferred is completed later from whichever OkHttp callback fires, and
     * every branch of both callbacks completes it.
     */
    fun loadBitmapAsync(pictureUrl: String): Deferred<Bitmap?> {
        val requestDeferred = CompletableDeferred<Bitmap?>()
        FirebasePerfOkHttpClient.enqueue(
            okHttpClient.newCall(Request.Builder().url(pictureUrl).get().build()),
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    sendError("Error while image downloading. ${e.message}")
                    requestDeferred.complete(null)
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response on every branch, including the one where the body is
                    // null.
                    response.use { response.body?.let { body ->
                        if (response.isSuccessful) {
                            // decodeStream returns null when the bytes are not a decodable image,
                            // for example an HTML page served with status 200.
                            BitmapFactory.decodeStream(body.byteStream())?.let {
                                requestDeferred.complete(it)
                            } ?: let {
                                sendError("Bitmap from url $pictureUrl is null")
                                requestDeferred.complete(null)
                            }
                        } else {
                            // For a non-successful status the body is present but never read.
                            sendError("Error while image downloading with url: $pictureUrl. Body: $body, response: $response")
                            requestDeferred.complete(null)
                        }
                    } ?: let {
                        sendError("Error while image downloading with url: $pictureUrl. Body: null, response: $response")
                        requestDeferred.complete(null)
                    } }
                }
            })

        return requestDeferred
    }

    /**
     * Adds a fixed prefix to every message and reports it through the receiver with the
     * configuration's permissionsPrefix.
     */
    private fun sendError(errorMessage: String) {
        PushBroadcastReceiver.sendError(
            context,
            configuration.permissionsPrefix,
            "Error while image downloading. $errorMessage"
        )
    }
}
