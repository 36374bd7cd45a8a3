// Stand-in for the push_lite library's LiteNotificationDispatcher (the library's class is not in the sources):
// maps the push bundle to a PushNotification and hands it to the app's event handler, which shows it.
package com.elvevan.android.push_lite.notification.dispatcher

import android.content.Context
import android.os.Bundle
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper
import kotlinx.coroutines.runBlocking

internal class LiteNotificationDispatcher(
    private val context: Context,
    private val pushSettingsManager: PushSettingsManager,
    private val mapper: NotificationMapper
) : NotificationDispatcher {

    override fun processRemoteMessage(message: Bundle) {
        val notification = runBlocking { mapper.map(message) }
        pushSettingsManager.libEventHandler.onNewPushMessage(notification)
    }
}
