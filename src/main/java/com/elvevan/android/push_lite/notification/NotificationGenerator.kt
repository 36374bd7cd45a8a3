/*
 * Turns a PushNotification into an Android Notification through a builder the caller supplies. On
 * API 26 and above it first makes sure the message's channel exists, since on those versions the
 * channel's stored sound, lights and vibration apply instead of the builder's. It then sets the
 * icon, text, vibration, lights and color, and adds one button per action. Each button, and a tap
 * on the body, opens the app's launch activity with NotificationHandlingActivity stacked above it,
 * and both intents carry the action as the "action" extra. The expanded style depends on whether a
 * large icon is present.
 */
package com.elvevan.android.push_lite.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.elvevan.android.push_lite.NotificationHandlingActivity
import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.notification.entity.PushNotification
import kotlin.random.Random

internal class NotificationGenerator(private val context: Context) {

    companion object {
        /**
         * Used as both the on and off time, in milliseconds, of the blinking light.
         */
        private const val DEFAULT_LIGHTS_DELAY = 1000
    }

    fun generate(
        pushNotification: PushNotification,
        notificationBuilder: NotificationCompat.Builder,
    ): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(pushNotification)
        }
        // With a null thumbnail, this method sets no small icon, so the builder keeps whatever
        // icon the caller set before.
        when (val thumbnailIcon = pushNotification.thumbnailIcon) {
            is ThumbnailImage.ThumbnailIconCompat -> {
                // An IconCompat small icon is only used from API 23; older versions fall back to
                // the application's own icon.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    notificationBuilder.setSmallIcon(thumbnailIcon.iconCompat)
                } else {
                    notificationBuilder.setSmallIcon(context.applicationInfo.icon)
                }
            }
            is ThumbnailImage.ThumbnailIconId -> {
                notificationBuilder.setSmallIcon(thumbnailIcon.iconRes)
            }
            null -> {}
        }
        notificationBuilder
            .setContentTitle(pushNotification.title)
            .setContentText(pushNotification.message)
            .setTicker(pushNotification.message)
            .setVibrate(pushNotification.vibration.toLongArray())

        // A value of -1 means no light; any other value is passed on as the light color.
        if (pushNotification.lights != -1) {
            notificationBuilder.setLights(
                pushNotification.lights, DEFAULT_LIGHTS_DELAY,
                DEFAULT_LIGHTS_DELAY
            )
        }
        if (pushNotification.thumbnailIconColor != -1) {
            notificationBuilder.setColor(pushNotification.thumbnailIconColor)
        }
        // Each action gets its own PendingIntent, so each button delivers its own action object.
        pushNotification.actions.forEach { action ->
            val actionIntent = Intent(context, NotificationHandlingActivity::class.java)
                .putExtra(
                    "action",
                    action
                )
            val launcherIntent = generateLauncherIntent()
                ?.putExtra(
                    "action",
                    action
                )
            // The random request code keeps these PendingIntents apart, because PendingIntents
            // that differ only in extras would otherwise match and share the first one's extras.
            val pendingIntent = PendingIntent.getActivities(
                context,
                Random.nextInt(0, Int.MAX_VALUE),
                arrayOf(
                    launcherIntent,
                    actionIntent
                ),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // FLAG_IMMUTABLE only exists from API 23, so older versions pass no flags.
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }
            )
            notificationBuilder.addAction(NotificationCompat.Action.Builder(
                android.R.drawable.ic_menu_send,
                action.title,
                pendingIntent
            )
                .build())
        }
        // The body tap is sent as a DeepLinkAction built from the message id and deep link, and it
        // follows the same two-activity path as the buttons.
        val deepLinkAction = PushAction.DeepLinkAction(
            pushNotification.messageId,
            pushNotification.deepLink
        )
        val deepLinkIntent = Intent(context, NotificationHandlingActivity::class.java)
            .putExtra(
                "action",
                deepLinkAction
            )
        val launcherIntent = generateLauncherIntent()
            ?.putExtra(
                "action",
                deepLinkAction
            )
        val pendingIntent = PendingIntent.getActivities(
            context,
            Random.nextInt(0, Int.MAX_VALUE),
            arrayOf(
                launcherIntent,
                deepLinkIntent
            ),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                0
            }
        )

        notificationBuilder.setContentIntent(pendingIntent)

        if (pushNotification.largeIcon != null) {
            // When a big picture exists, the collapsed large icon uses smallIcon if it is set and
            // largeIcon otherwise. bigLargeIcon(null) hides the large icon once the notification
            // is expanded, so the picture is not shown twice.
            notificationBuilder.setLargeIcon(pushNotification.smallIcon ?: pushNotification.largeIcon)
            notificationBuilder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(pushNotification.largeIcon)
                    .bigLargeIcon(null as Bitmap?)
                    .setBigContentTitle(pushNotification.bigTitle ?: pushNotification.title)
                    .setSummaryText(
                        pushNotification.bigMessage
                            ?: pushNotification.message
                    )
            )
        } else {
            // Without a big picture, the expanded view falls back to big text, using bigTitle and
            // bigMessage when they are set.
            pushNotification.smallIcon?.let {
                notificationBuilder.setLargeIcon(it)
            }
            notificationBuilder
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .setBigContentTitle(pushNotification.bigTitle ?: pushNotification.title)
                        .bigText(pushNotification.bigMessage ?: pushNotification.message)
                )
        }
        notificationBuilder
            .setPriority(pushNotification.priority)
            .setAutoCancel(true)
            .setSound(getSoundUri(pushNotification))
            .build()
        return notificationBuilder.build()
    }

    private fun generateLauncherIntent(): Intent? {
        val launcherIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)

        // SINGLE_TOP makes an existing launch activity at the top of the stack receive the intent
        // instead of starting a second copy.
        launcherIntent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return launcherIntent
    }

    private fun getSoundUri(pushNotification: PushNotification): Uri {
        return Uri.parse("android.resource://${context.packageName}/raw/${pushNotification.soundFileName}")
    }

    private fun createNotificationChannel(pushNotification: PushNotification) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Sound, lights and vibration are only set on a new channel. A channel that already exists
        // keeps the settings it was created with.
        var notificationChannel = notificationManager.getNotificationChannel(pushNotification.channelId)
        if (notificationChannel == null) {
            notificationChannel = NotificationChannel(
                pushNotification.channelId,
                pushNotification.channelName,
                pushNotification.channelPriority
            )
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            if (pushNotification.lights != -1) {
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = pushNotification.lights
            }
            notificationChannel.enableVibration(true)
            val vibration = pushNotification.vibration.toLongArray()
            // An empty vibration list leaves vibration on with the system's default pattern.
            if (vibration.isNotEmpty()) {
                notificationChannel.vibrationPattern = vibration
            }
            notificationChannel.setSound(getSoundUri(pushNotification), audioAttributes)
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }
}
