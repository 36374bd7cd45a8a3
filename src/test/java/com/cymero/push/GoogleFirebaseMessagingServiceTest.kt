/*
 * Feeds RemoteMessages to a GoogleFirebaseMessagingService built by Robolectric and checks the
 * results: the shadow NotificationManager, the analytics calls and the payloads WebimPushProcessor
 * recorded. Analytics is a proxy that logs each call's arguments. The initializer builds a
 * MessagingManager that is not kept in a field. It gets a real WebimPushProcessor, a
 * PushMessagingService proxy that throws on any call, and a ConfigRepository proxy that answers
 * isDebugMode from the mutable debug field. tearDown clears MessagingManager.instance after each
 * test.
 */
package com.cymero.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.services.push.MessagingManager
import com.cymero.services.push.PushMessagingService
import com.cymero.ui.activities.NativeModuleActivity
import com.cymero.webim.push.NotificationGenerator
import com.cymero.webim.push.PushMessageParser
import com.cymero.webim.push.WebimPushProcessor
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A received push: the messaging service hands it to the app's messaging manager, which posts the
// notification that opens the native host with the push's link.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleFirebaseMessagingServiceTest {

    /**
     * Makes a JDK proxy for interface T that returns answer(method name) and ignores the
     * arguments. hashCode, equals and toString also go through answer, so a proxy whose answer
     * always throws fails on those too.
     */
    private inline fun <reified T> only(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private val context = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * Holds one entry per analytics call: the argument list, or null when the call had no
     * arguments.
     */
    private val reported = mutableListOf<Any?>()
    /**
     * Read by the ConfigRepository proxy each time it is asked, so changing it mid-test affects
     * only later messages.
     */
    private var debug = false
    private val webim = WebimPushProcessor(PushMessageParser(), NotificationGenerator())
    private val service = Robolectric.buildService(GoogleFirebaseMessagingService::class.java).get().also {
        // Every analytics method returns null after recording its arguments.
        it.analyticsService = Proxy.newProxyInstance(
            AnalyticsService::class.java.classLoader, arrayOf(AnalyticsService::class.java)
        ) { _, _, args -> reported += args?.toList(); null } as AnalyticsService
    }

    init {
        MessagingManager(
            only<PushMessagingService> { throw UnsupportedOperationException(it) }, webim, context,
            only<ConfigRepository> { if (it == "isDebugMode") debug else throw UnsupportedOperationException(it) }
        )
    }

    @After
    fun tearDown() {
        // Setting this back to null keeps a manager from leaking into the next test.
        MessagingManager.instance = null
    }

    /**
     * Builds the message from a Bundle; "from" is added only when a sender is given, and each data
     * pair becomes a plain key.
     */
    private fun push(from: String?, vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        from?.let { putString("from", it) }
        data.forEach { (k, v) -> putString(k, v) }
    })

    @Test
    fun aReceivedPushPostsANotificationThatOpensTheAppAtItsLink() {
        service.onMessageReceived(
            push("sender", "title" to "Your order is ready", "message" to "Pick it up", "clickUrl" to "kfcguest://order_status")
        )

        // Exactly one analytics call is made for one received message.
        assertEquals(1, reported.size)
        // single() fails if no notification, or more than one, was posted.
        val posted = notifications.allNotifications.single()
        assertEquals("Your order is ready", shadowOf(posted).contentTitle)
        // The intent the notification's PendingIntent would start.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NativeModuleActivity::class.java.name, opened.component!!.className)
        assertEquals("kfcguest://order_status", opened.getStringExtra("clickUrl"))
        assertTrue(opened.getBooleanExtra("open_from_push", false))
    }

    @Test
    fun uninstallTrackingAndSenderlessPushesPostNothingAndDebugHandsPayloadsToTheChat() {
        // A message carrying the af-uinstall-tracking key posts no notification, even though it
        // has a sender and a title.
        service.onMessageReceived(push("sender", "af-uinstall-tracking" to "1", "title" to "t"))
        // A message without a sender posts no notification while debug mode is off.
        service.onMessageReceived(push(null, "title" to "no sender"))
        assertTrue(notifications.allNotifications.isEmpty())
        // every received message is counted, even a dropped one
        assertEquals(2, reported.size)

        debug = true
        // The same senderless kind of message, now with debug mode on, reaches the chat processor.
        service.onMessageReceived(push(null, "chat" to "hello"))
        // The processor records the message's data map, here the single chat pair.
        assertEquals(listOf(mapOf("chat" to "hello")), webim.processed)
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
