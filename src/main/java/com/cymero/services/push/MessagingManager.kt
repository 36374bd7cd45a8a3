/*
 * Turns incoming push payloads into Android notifications and passes new push tokens to AppsFlyer,
 * Galvenor and a token stream. The init block registers one built-in Callback and then publishes
 * this object as the static instance. That callback's onMessageReceived drops some payloads and
 * suppresses repeats through the shared recentMessages map. It then lets Galvenor claim the
 * message, and otherwise creates the fallback channel if needed and posts a notification from
 * buildNotification, which reads the context through the manager passed to it.
 */
package com.cymero.services.push

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import cloud.galvenor.mobile_sdk.Galvenor
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.cymero.extensions.md5
import com.cymero.logging.logInfo
import com.cymero.logging.logWarning
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.push.FirebaseRemoteMessage
import com.cymero.ui.activities.NativeModuleActivity
import com.cymero.webim.push.WebimPushProcessor
import io.reactivex.subjects.BehaviorSubject
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import javax.inject.Singleton
import ru.cymero.kfc_delivery.R

@Singleton
class MessagingManager @Inject constructor(
	val pushService: PushMessagingService,
	private val webimProcessor: WebimPushProcessor,
	private val context: Context,
	private val configRepository: ConfigRepository
) {

	/**
	 * BehaviorSubject replays the latest token to each new subscriber, and only non-blank tokens
	 * from onNewToken are emitted.
	 */
	val tokenSubject: BehaviorSubject<String> = BehaviorSubject.create()
	/**
	 * Copy-on-write set, so listeners can be added while it is being iterated, and an equal
	 * Callback is not added twice.
	 */
	val callbacks = CopyOnWriteArraySet<Callback>()

	interface Callback {
		fun onNewToken(token: String)
		fun onDeletedMessages()
		fun onSendError(msgId: String, exception: Exception)
		fun onMessageReceived(message: FirebaseRemoteMessage)
		fun onMessageSent(message: String)
	}

	companion object {
		@SuppressLint("StaticFieldLeak")
		var instance: MessagingManager? = null
		/**
		 * Shared by every instance. Keys are hashes of payload data, and each entry lives until
		 * its 3000 ms timer removes it.
		 */
		private val recentMessages = ConcurrentHashMap<String, RemoteMessage>()

		/**
		 * With no title, the notification shows data title as its title and data message as big
		 * text. Otherwise the given title becomes the content text and data title/message are
		 * ignored. The tap intent always carries open_from_push, plus clickUrl when present.
		 */
		fun buildNotification(manager: MessagingManager, data: Map<String, String>, title: String? = null, galvenor: Boolean = false): NotificationCompat.Builder {
			val clickUrl = data["clickUrl"]
			val uniqueKey = data["uniqueKey"]
			val context = manager.context
			val intent = Intent(context, NativeModuleActivity::class.java)
			intent.putExtra("open_from_push", true)
			if (clickUrl != null) {
				intent.putExtra("clickUrl", clickUrl)
			}
			// The unique key is forwarded only for galvenor-built notifications, so other pushes
			// never carry uniq_push_key.
			if (galvenor && uniqueKey != null) {
				intent.putExtra("uniq_push_key", uniqueKey)
				intent.putExtra("isOpenedFromPush", true)
				// Side effect: building with galvenor true and a uniqueKey reports the push to
				// Galvenor before anything is posted.
				Galvenor.onPushReceived(context, uniqueKey)
			}
			// NEW_TASK allows starting from a non-activity context, and CLEAR_TASK leaves
			// NativeModuleActivity as the task's only activity.
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
			// The request code is derived from the data, so different payloads get separate
			// PendingIntents and keep their own extras.
			val pendingIntent = PendingIntent.getActivity(
				context,
				data.hashCode(),
				intent,
				PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
			)
			val response =
				if (title == null) {
					NotificationCompat.Builder(context, "fcm_fallback_notification_channel")
						.setSmallIcon(R.drawable.shell_notification_icon)
						.setColor(ContextCompat.getColor(context, R.color.white))
						.setContentTitle(data["title"])
						.setStyle(NotificationCompat.BigTextStyle().bigText(data["message"]))
						.setPriority(NotificationCompat.PRIORITY_HIGH)
						.setContentIntent(pendingIntent)
						.setAutoCancel(true)
				} else {
					NotificationCompat.Builder(context, "fcm_fallback_notification_channel")
						.setSmallIcon(R.drawable.shell_notification_icon)
						.setColor(ContextCompat.getColor(context, R.color.white))
						.setContentText(title)
						.setPriority(NotificationCompat.PRIORITY_HIGH)
						.setContentIntent(pendingIntent)
						.setAutoCancel(true)
				}

			return response
		}

	}

	init {
		callbacks.add(object : Callback {
			override fun onDeletedMessages() {
			}

			override fun onSendError(msgId: String, exception: Exception) {
			}

			override fun onMessageReceived(message: FirebaseRemoteMessage) {
				// Dropped before anything else, including debug webim processing and
				// deduplication.
				if (message.data.containsKey("af-uinstall-tracking")) {
					return
				}
				val from = message.from
				val payload = message.data
				val galvenorContainer = message.title

				// Runs for repeats and sender-less payloads too, since both checks come later.
				if (configRepository.isDebugMode()) {
					webimProcessor.process(context, message.data)
				}

				if (from == null) {
					return
				}

				// the same payload is ignored for 3 seconds after it was first seen
				val key = Gson().toJson(message.data).md5()
				// Dedup comes before the Galvenor check, so a repeat inside the window reaches
				// neither Galvenor nor the notification code.
				if (recentMessages.containsKey(key)) {
					return
				}
				recentMessages[key] = message
				Timer().schedule(object : TimerTask() {
					override fun run() {
						recentMessages.remove(key)
					}
				}, 3000)

				logWarning("MessagingManager", "onMessageReceived: $payload")

				val deepLinks = mapOf(
					Pair("kfcguest://*", NativeModuleActivity::class.java)
				)
				if (Galvenor.handleRemoteMessage(context, message.data, deepLinks)) {
					logWarning("MessagingManager", "Success handle galvenor push: $payload")
					return
				}

				val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

				// The channel is created only when no channel with this id exists yet.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
					val channel = NotificationChannel(
						"fcm_fallback_notification_channel",
						"Notifications",
						NotificationManager.IMPORTANCE_HIGH
					)
					channel.enableLights(true)
					channel.enableVibration(true)
					channel.setShowBadge(true)
					manager.createNotificationChannel(channel)
				}

				// True for any non-empty uniqueKey, and then the payload takes the galvenor
				// notification path.
				val messageType = payload["uniqueKey"].isNullOrEmpty().not()

				// A SecurityException from building or posting is logged and the notification is
				// skipped, while other exceptions propagate.
				try {
					if (messageType) {
						//Galvenor notifications
						val notification = buildNotification(this@MessagingManager, payload, null, true)
						// The id comes from the dedup key, so the same payload after the window
						// replaces its earlier notification.
						NotificationManagerCompat.from(context).notify(key.hashCode(), notification.build())
					} else {
						val title = payload["title"]

						//payload carries its own title and body
						if (!title.isNullOrEmpty()) {
							val notification = buildNotification(this@MessagingManager, payload, null)
							NotificationManagerCompat.from(context).notify(key.hashCode(), notification.build())
						} else if (!galvenorContainer.isNullOrBlank()) {
							val notification = buildNotification(this@MessagingManager, payload, galvenorContainer)
							NotificationManagerCompat.from(context).notify(key.hashCode(), notification.build())
						}
					}
				} catch (e: SecurityException) {
					logInfo("MessagingManager", "notify exception")
				}
			}

			override fun onMessageSent(message: String) {
			}

			override fun onNewToken(token: String) {
				// A valid token goes to AppsFlyer, then Galvenor, then tokenSubject.
				if (token.isNotBlank()) {
					val appsFlyerLib = AppsFlyerLib.getInstance()
					appsFlyerLib.updateServerUninstallToken(context, token)

					Galvenor.updatePushToken(context, token)
					tokenSubject.onNext(token)
				}
			}
		})

		// Assigned after the callback is registered, and every new construction overwrites it.
		instance = this
	}
}
