/*
 * Holds the content and display settings of one push notification as a value, where only the id
 * and message id must be given and every other field has a default.
 */
package com.elvevan.android.push_lite.notification.entity

import android.app.NotificationManager
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.elvevan.android.push_lite.image.entity.ThumbnailImage

data class PushNotification(
    val id: Int,
    val messageId: String,
    val title: String? = null,
    val bigTitle: String? = null,
    val message: String? = null,
    val bigMessage: String? = null,
    val thumbnailIcon: ThumbnailImage? = null,
    val smallIcon: Bitmap? = null,
    val largeIcon: Bitmap? = null,
    val lights: Int = -1,
    val thumbnailIconColor: Int = -1,
    val soundFileName: String? = null,
    val vibration: List<Long> = emptyList(),
    val setWhen: Long = System.currentTimeMillis(),
    val deepLink: String? = null,
    val actions: List<PushAction.ButtonAction> = emptyList(),
    val priority: Int = DEFAULT_PRIORITY,
    val channelId: String = DEFAULT_CHANNEL_NAME,
    val channelName: String = DEFAULT_CHANNEL_NAME,
    val channelPriority: Int = DEFAULT_CHANNEL_PRIORITY,
    val customParams: Map<String, String> = mutableMapOf()
) {
    companion object {
        /**
         * Public, unlike the two priority defaults.
         */
        const val DEFAULT_CHANNEL_NAME = "Default channel"
        private const val DEFAULT_PRIORITY = NotificationCompat.PRIORITY_HIGH
        private const val DEFAULT_CHANNEL_PRIORITY = NotificationManager.IMPORTANCE_HIGH
    }
}
