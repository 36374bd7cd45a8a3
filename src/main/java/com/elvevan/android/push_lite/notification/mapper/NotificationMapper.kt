/*
 * Builds a PushNotification from the push payload Bundle in one suspending call. map reads fixed
 * keys and applies defaults. It parses vibration, colors and actions through utility extensions,
 * then suspends on ImageDownloaderRepo for three images, one after another. Every Bundle key
 * outside knownKeySet is passed through as a string custom parameter. Apart from the injected repo
 * and the fixed key set, nothing is kept between calls.
 */
package com.elvevan.android.push_lite.notification.mapper

import android.os.Bundle
import com.elvevan.android.push_lite.extentions.toModInt
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.notification.entity.PushNotification
import com.elvevan.android.push_lite.utils.parseActions
import com.elvevan.android.push_lite.utils.parseColor
import com.elvevan.android.push_lite.utils.parseVibration

internal class NotificationMapper(private val imageDownloaderRepo: ImageDownloaderRepo) :
    Mapper<Bundle, PushNotification> {
    /**
     * These are the Bundle key names that map reads, so renaming one changes which payload entry
     * fills each field.
     */
    companion object {
        const val EXTRA_MESSAGE = "alert"
        const val EXTRA_SERVER_MESSAGE_ID = "serverMessageId"
        const val EXTRA_MESSAGE_ID = "messageId"
        const val EXTRA_PS = "ps"
        const val EXTRA_CHL_SENT_AT = "chlSentAt"
        const val EXTRA_VIBRATE = "vibrate"
        const val EXTRA_SOUND = "sound"
        const val EXTRA_DEEP_LINK = "deeplink"
        const val EXTRA_SESSION_KEY = "sessionKey"
        const val EXTRA_LIGHTS = "lights"
        const val EXTRA_ONLY_PUSH = "onlyPush"
        const val EXTRA_PUSH_TITLE = "title"
        const val EXTRA_PUSH_BIG_TITLE = "bigContentTitle"
        const val EXTRA_PUSH_BIG_MESSAGE = "bigContentText"
        const val EXTRA_THUMBNAIL_ICON_URL_KEY = "smallIconURL"
        const val EXTRA_THUMBNAIL_ICON_COLOR = "smallIconColor"
        const val EXTRA_LARGE_ICON_URL_KEY = "bigContentLogoURL"
        const val EXTRA_LOGO_ICON_URL_KEY = "logoURL"
        /**
         * setWhen is read with getLong but is missing from knownKeySet, so it also shows up in
         * customParams.
         */
        const val EXTRA_SET_WHEN = "setWhen"
        const val EXTRA_CHANNEL_NAME = "NotificationChannel"
        const val EXTRA_ACTION = "action"
        const val EXTRA_ACTIONS = "actions"
        const val EXTRA_NEW_MESSAGES_AVAILABLE = "newMessagesAvailable"
    }



    // Keys that are not copied into the extra fields
    private val knownKeySet = setOf(
        EXTRA_MESSAGE,
        EXTRA_SERVER_MESSAGE_ID,
        EXTRA_MESSAGE_ID,
        EXTRA_PS,
        EXTRA_CHL_SENT_AT,
        EXTRA_SOUND,
        EXTRA_DEEP_LINK,
        EXTRA_NEW_MESSAGES_AVAILABLE,
        EXTRA_SESSION_KEY,
        EXTRA_VIBRATE,
        EXTRA_LOGO_ICON_URL_KEY,
        EXTRA_LARGE_ICON_URL_KEY,
        EXTRA_ONLY_PUSH,
        EXTRA_THUMBNAIL_ICON_URL_KEY,
        EXTRA_CHANNEL_NAME,
        EXTRA_PUSH_BIG_MESSAGE,
        EXTRA_PUSH_BIG_TITLE,
        EXTRA_ACTIONS,
        EXTRA_LIGHTS,
        EXTRA_PUSH_TITLE,
        EXTRA_THUMBNAIL_ICON_COLOR
    )

    override suspend fun map(input: Bundle): PushNotification {
        val title = input.getString(EXTRA_PUSH_TITLE)
        val bigTitle = input.getString(EXTRA_PUSH_BIG_TITLE)
        // A missing id falls back to "0". Any present value must parse as a Long, or toLong throws
        // NumberFormatException and the whole mapping fails.
        val serverMessageId = input.getString(EXTRA_SERVER_MESSAGE_ID) ?: "0"
        // The Int notification id comes from the Long value of the server id through toModInt.
        val notificationId = serverMessageId.toLong().toModInt()
        // The alert defaults to an empty string, so message is never null.
        val alert = input.getString(EXTRA_MESSAGE) ?: ""
        val bigMessage = input.getString(EXTRA_PUSH_BIG_MESSAGE)
        val lights = input.getString(EXTRA_LIGHTS)
        val smallIconColor = input.getString(EXTRA_THUMBNAIL_ICON_COLOR)
        // parseActions receives the raw actions string, which may be null, together with the
        // server id.
        val actions = parseActions(serverMessageId, input.getString(EXTRA_ACTIONS))
        val deepLink = input.getString(EXTRA_DEEP_LINK)
        val vibration = input.getString(EXTRA_VIBRATE).parseVibration()
        // This drops everything from the first dot on, so "chime.mp3" becomes "chime". A name with
        // no dot is kept whole.
        val sound = input.getString(EXTRA_SOUND)?.substringBefore(".")
        val channelName = input.getString(EXTRA_CHANNEL_NAME) ?: "Default channel"
        val channelDescription = input.getString(EXTRA_CHANNEL_NAME) ?: "Default channel"
        // Bundle.getLong returns 0 when the key is absent or holds another type.
        val setWhen = input.getLong(EXTRA_SET_WHEN)
        // This set difference keeps every payload key not listed above, for example setWhen or
        // action.
        val originExtras = input.keySet().subtract(knownKeySet)
        // getString returns null for values that are not strings, so such entries map to null
        // here.
        val extras = originExtras.associateWith { input.getString(it) }
        // The three image loads are awaited in sequence, so their times add up before the
        // notification is returned.
        val thumbnailBitmap = imageDownloaderRepo.loadThumbnailIcon(input.getString(EXTRA_THUMBNAIL_ICON_URL_KEY))
        val logoBitmap = imageDownloaderRepo.loadBitmap(input.getString(EXTRA_LOGO_ICON_URL_KEY))
        val bigLogoBitmap = imageDownloaderRepo.loadBitmap(input.getString(EXTRA_LARGE_ICON_URL_KEY))
        // parseColor is called on possibly null strings for both the lights and the icon color.
        val lightsColor = lights.parseColor()
        val thumbnailIconColor = smallIconColor.parseColor()

        // Null extra values become empty strings, so customParams holds no null values.
        return PushNotification(
            id = notificationId,
            messageId = serverMessageId,
            title = title,
            bigTitle = bigTitle,
            message = alert,
            bigMessage = bigMessage,
            thumbnailIcon = thumbnailBitmap,
            smallIcon = logoBitmap,
            largeIcon = bigLogoBitmap,
            lights = lightsColor,
            thumbnailIconColor = thumbnailIconColor,
            soundFileName = sound,
            vibration = vibration,
            setWhen = setWhen,
            deepLink = deepLink,
            actions = actions,
            channelName = channelName,
            customParams = extras.mapValues { it.value.orEmpty() }
        )
    }
}
