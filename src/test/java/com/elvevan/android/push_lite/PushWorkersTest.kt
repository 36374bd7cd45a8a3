package com.elvevan.android.push_lite

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.BackendServer
import com.cymero.testing.SignedInApp.Companion.waitFor
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.fcm.FcmPushService
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import com.google.gson.JsonObject
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The push library's services and workers as the app runs them: WorkManager with its own background threads, the
// push server (the backend stand-in on 127.0.0.1) named in the meta-data, the FCM service fed as FCM feeds it.
@RunWith(RobolectricTestRunner::class)
class PushWorkersTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    // WorkManager's own threads; idle ones end by themselves, so work finishing after a test's checks meets no shut pool
    private val threads = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }

    @Before
    fun setUp() {
        server = BackendServer().start()
        // the library keeps its graph and the last FCM token for the process; each test's application starts clean
        listOf("libComponent", "pushComponent").forEach {
            DaggerInjector::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        FcmPushService.newToken = null
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        info.metaData = (info.metaData ?: Bundle()).apply { putString("com.pushserver.android.serverUrl", server.baseUrl()) }
        WorkManagerImpl.setDelegate(WorkManagerImpl(app,
            Configuration.Builder().setExecutor(threads).setTaskExecutor(threads)
                .setDefaultProcessName(Application.getProcessName()).build(), // the scheduler runs work in this process only
            WorkManagerTaskExecutor(threads), true))
    }

    @After
    fun tearDown() = server.close()

    /** The library's broadcasts with this action (sent from the workers' threads). */
    private fun broadcasts(action: String): List<Intent> {
        val sent = shadowOf(app).broadcastIntents
        return synchronized(sent) { sent.toList() }.filter { it.action == app.packageName + action }
    }

    private fun broadcast(action: String): Intent? = broadcasts(action).lastOrNull()

    /** FCM hands the service a new token; returns the address the push server gave the device. */
    private fun registered(fcm: FcmPushService, token: String): String {
        fcm.onNewToken(token)
        waitFor("the device address") { broadcast(".push_lite.RECEIVER_ID") != null }
        assertEquals(token, broadcast(".push_lite.RECEIVER_ID")!!.getStringExtra("value"))
        return broadcast(".push_lite.DEVICE_ADDRESS")!!.getStringExtra("value")!!
    }

    // the library keeps the session keys it has seen for the process: each test uses its own
    private fun push(serverMessageId: String, session: String) = RemoteMessage(Bundle().apply {
        putString("from", "000000000000") // the app's FCM sender
        putString("messageId", "fcm-$serverMessageId"); putString("serverMessageId", serverMessageId)
        putString("chlSentAt", "2026-12-15T00:00:00Z"); putString("sessionKey", session)
        putString("alert", "Your order is on its way")
    })

    @Test
    fun aNewTokenRegistersTheDeviceAndItsPushIsFetchedAndAcknowledged() {
        val fcm = Robolectric.buildService(FcmPushService::class.java).create().get()

        val address = registered(fcm, "token-1")

        // the server keeps a message for the device and sends its push
        val kept = JsonObject().apply { addProperty("messageId", "m1"); addProperty("text", "Your order is on its way") }
        server.state.pushDevices.getValue(address).add(kept)
        fcm.onMessageReceived(push("m1", "session-1"))

        waitFor("the push marked received and fetched") {
            kept.has("received") && kept.has("pushReceived") && broadcast(".push_lite.MESSAGES") != null
        }
        assertEquals("Your order is on its way", broadcast(".push_lite.NEW_PUSH")!!.getStringExtra("text"))
        val fetched = broadcast(".push_lite.MESSAGES")!!.getSerializableExtra("messages") as List<*>
        assertEquals(listOf("main:m1"), fetched.map { (it as PushMessage).messageId })
    }

    @Test
    fun withoutAPushServerTheRegistrationFailsAndKeepsNoToken() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
            .metaData.remove("com.pushserver.android.serverUrl")

        Robolectric.buildService(FcmPushService::class.java).create().get().onNewToken("token-2")

        val registration = { WorkManager.getInstance(app).getWorkInfosByTag(RegistrationWorker::class.java.name).get().single() }
        waitFor("the registration to end") { registration().state.isFinished }
        assertEquals(WorkInfo.State.FAILED, registration().state)
        waitFor("the failure broadcast") { broadcast(".push_lite.DEVICE_ADDRESS_FAILED") != null }
        assertEquals("Failed to complete token refresh: No push server configured",
            broadcast(".push_lite.DEVICE_ADDRESS_FAILED")!!.getStringExtra("error"))
        assertNull(broadcast(".push_lite.RECEIVER_ID"))
        assertTrue(server.state.pushDevices.isEmpty())
    }

    @Test
    fun onlyTheFirstPushOfASessionIsShownAndARepeatedPushIsOnlyAcknowledged() {
        val fcm = Robolectric.buildService(FcmPushService::class.java).create().get()
        val kept = server.state.pushDevices.getValue(registered(fcm, "token-3"))
        listOf("m1", "m2").forEach { id -> kept.add(JsonObject().apply { addProperty("messageId", id) }) }

        val senders = { WorkManager.getInstance(app).getWorkInfosByTag(PushSenderWorker::class.java.name).get() }
        listOf("m1", "m2", "m1").forEachIndexed { i, id -> // one session, pushed one after another; m1 delivered twice
            fcm.onMessageReceived(push(id, "session-3"))
            waitFor("push ${i + 1} handled") { senders().size == i + 1 && senders().all { it.state.isFinished } }
        }
        assertTrue(senders().all { it.state == WorkInfo.State.SUCCEEDED })
        assertEquals(listOf("main:m1"), broadcasts(".push_lite.NEW_PUSH").map { it.getStringExtra("key") })
        assertTrue(kept.all { it.asJsonObject.has("pushReceived") })
    }
}
