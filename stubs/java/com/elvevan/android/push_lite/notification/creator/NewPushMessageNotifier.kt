// Stand-in for the push_lite library's NewPushMessageNotifier (the library's class is not in the sources):
// shows a PushNotification built by NotificationGenerator, and cancels it by its message id.
package com.elvevan.android.push_lite.notification.creator

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.elvevan.android.push_lite.extentions.toModInt
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.entity.PushNotification

internal class NewPushMessageNotifier(
    private val context: Context,
    private val notificationGenerator: NotificationGenerator
) {

    fun notify(message: PushNotification) {
        val builder = NotificationCompat.Builder(context, message.channelId)
        val notification = notificationGenerator.generate(message, builder)
        try {
            NotificationManagerCompat.from(context).notify(notificationId(message.messageId), notification)
        } catch (e: SecurityException) {
            // notifications are not permitted: nothing is shown
        }
    }

    fun cancel(messageId: String) {
        NotificationManagerCompat.from(context).cancel(notificationId(messageId))
    }

    private fun notificationId(messageId: String): Int =
        messageId.toLongOrNull()?.toModInt() ?: messageId.hashCode()
}
