/*
 * Receives Firebase Cloud Messaging callbacks. When MessagingManager.instance is set, every
 * callback is forwarded to its registered callbacks, with incoming messages wrapped in
 * FirebaseRemoteMessage. Otherwise an incoming message takes a fallback path: uninstall-tracking
 * and senderless messages are dropped, the data is offered to Galvenor, and if Galvenor does not
 * handle it, the service posts its own high-priority notification that opens NativeModuleActivity.
 * analyticsService is injected in onCreate, which must run before onMessageReceived and onNewToken
 * use it.
 */
package com.cymero.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import cloud.galvenor.mobile_sdk.Galvenor
import com.google.firebase.messaging.RemoteMessage
import com.cymero.di.Injector
import com.cymero.kfc_analytics_module.entity.event.pushToken.OnMessageReceivedEvent
import com.cymero.kfc_analytics_module.entity.event.pushToken.OnNewPushTokenEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logError
import com.cymero.logging.logWarning
import com.cymero.services.push.MessagingManager
import com.cymero.ui.activities.NativeModuleActivity
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class GoogleFirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onDeletedMessages() {
        MessagingManager.instance?.callbacks?.forEach {
            it.onDeletedMessages()
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The event is reported before the branch, so every received message is counted whether or
        // not a manager exists.
        analyticsService.reportEvents(OnMessageReceivedEvent(message.data.toString()))
        logWarning(TAG, """
            GoogleFirebaseMessagingService MessagingManager._instance == null ${MessagingManager.instance == null}
            
        """.trimIndent()
        )
        if (MessagingManager.instance != null) {
            val firebaseRemoteMessage =
                FirebaseRemoteMessage(remoteMessage = message)

            MessagingManager.instance?.callbacks?.forEach {
                it.onMessageReceived(
                    message = firebaseRemoteMessage
                )
            }
        } else {

            // Messages carrying the af-uinstall-tracking key end here with no notification.
            if (message.data.containsKey("af-uinstall-tracking")) {
                return
            }

            // A message without a sender is dropped without logging.
            val sender = message.from ?: return

            val textData = message.data

            logWarning(TAG, "onMessageReceived: $textData")

            // Maps a URL pattern to the activity Galvenor may launch for it.
            val urlActivities = mapOf<String, Class<*>>(
                "kfcguest://*" to NativeModuleActivity::class.java
            )

            // Galvenor gets the message first; if it handles it, no fallback notification is built.
            if (Galvenor.handleRemoteMessage(this, message.data, urlActivities)) {
                logWarning(TAG, "Success handle galvenor push: $textData")
                return
            }

            // Without a non-empty PUSH_ID_KEY value no fallback notification is posted, because
            // that value supplies both the notification id and the pending intent's request code.
            val pushId = textData.getOrDefault(PUSH_ID_KEY, null)
            if (pushId.isNullOrEmpty()) {
                return
            }

            // Notification channels exist only from API 26. The channel must exist before notify,
            // and creating it again with the same id on later messages is accepted by
            // NotificationManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = createFallbackChannel()
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            val notificationManager = NotificationManagerCompat.from(this)
            // Posting failures are logged and not rethrown, so the service callback still returns
            // normally.
            try {
                // The notification id is the push id's hashCode, so a second message with the same
                // id replaces the shown notification instead of adding another.
                notificationManager.notify(pushId.hashCode(), buildNotification(textData).build())
            } catch (ex: SecurityException) {
                logError(TAG, "error to notify with SecurityException: ${ex.message}", ex)
            } catch (ex: Exception) {
                logError(TAG, "error to notify: ${ex.message}", ex)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createFallbackChannel(): NotificationChannel {
        return NotificationChannel(
            FALLBACK_CHANNEL_ID,
            FALLBACK_CHANNEL_ID,
            NotificationManager.IMPORTANCE_HIGH
        )
    }

    /**
     * The id forwarded here is read from "uniqueKey", falling back to PUSH_ID_KEY, which the entry
     * condition checks.
     */
    private fun buildNotification(data: MutableMap<String, String>): NotificationCompat.Builder {
        // clickUrl is optional; when it is absent, the activity gets no clickUrl extra.
        val url = data["clickUrl"]
        val pushId = data["uniqueKey"] ?: data[PUSH_ID_KEY]

        val intent = Intent(this, NativeModuleActivity::class.java)
        intent.putExtra("open_from_push", true)

        if (url != null) {
            intent.putExtra("clickUrl", url)
        }

        if (pushId != null) {
            // For example, with uniqueKey "u1" and uniq_push_key "p1", this extra is "u1", while
            // the notification id and request code both come from "p1".hashCode().
            intent.putExtra(PUSH_ID_KEY, pushId)
            intent.putExtra("isOpenedFromPush", true)

            // A Galvenor failure is only logged so the notification is still shown.
            try {
                Galvenor.onPushReceived(applicationContext, pushId)
            } catch (ex: Exception) {
                logWarning(TAG, "Galvenor.onPushReceived FAILED: ${ex.message}")
            }
        }

        // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK removes any
        // existing task of the app before NativeModuleActivity opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // The request code is derived from the push id, so each notification keeps its own
        // pending intent and extras.
        val pending = PendingIntent.getActivity(
            this, data[PUSH_ID_KEY].hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Uses the fallback channel that onMessageReceived creates on API 26 and above before
        // calling this method.
        val builder = NotificationCompat.Builder(this, FALLBACK_CHANNEL_ID).apply {
            setSmallIcon(R.drawable.shell_notification_icon)
            setColor(ContextCompat.getColor(this@GoogleFirebaseMessagingService, R.color.white))
            setContentTitle(data["title"])
            setStyle(NotificationCompat.BigTextStyle().bigText(data["message"]))
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setContentIntent(pending)
            setAutoCancel(true)
        }
        return builder
    }

    override fun onMessageSent(msgId: String) {
        MessagingManager.instance?.callbacks?.forEach {
            it.onMessageSent(message = msgId)
        }
    }

    override fun onNewToken(token: String) {
        // The token is reported to analytics even when no manager is registered to receive it.
        analyticsService.reportEvents(OnNewPushTokenEvent(token))
        MessagingManager.instance?.callbacks?.forEach {
            it.onNewToken(token = token)
        }
    }

    override fun onSendError(msgId: String, exception: Exception) {
        MessagingManager.instance?.callbacks?.forEach {
            it.onSendError(msgId, exception)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Injection runs after super.onCreate and before any message callback.
        // Injector.appComponent must already be set, or the !! throws and the service fails to
        // start.
        Injector.appComponent!!.pushComponent().inject(this)
    }

    companion object {
        private const val TAG = "GoogleFirebaseMessagingService"
        private const val PUSH_ID_KEY = "uniq_push_key"
        private const val FALLBACK_CHANNEL_ID = "fcm_fallback_notification_channel"
    }
}
