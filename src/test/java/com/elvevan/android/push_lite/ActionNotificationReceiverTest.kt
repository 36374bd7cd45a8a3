package com.elvevan.android.push_lite

import android.app.Application
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.BackendServer
import com.cymero.testing.SignedInApp.Companion.waitFor
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.fcm.FcmPushService
import android.app.NotificationManager
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The push library set up as the app runs it: WorkManager on one synchronous executor, the push server
// (the backend stand-in on 127.0.0.1) named in the meta-data. A tap on a shown push goes through the library's
// handler activity to its action receiver, which opens the app at the push's link.
@RunWith(RobolectricTestRunner::class)
class ActionNotificationReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer().start()
        // the library keeps its graph for the process; each test's application gets its own
        listOf("libComponent", "pushComponent").forEach {
            DaggerInjector::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // the push server's address, as the manifest's meta-data names it
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        info.metaData = (info.metaData ?: Bundle()).apply { putString("com.pushserver.android.serverUrl", server.baseUrl()) }
        val now = Executor { it.run() }
        WorkManagerImpl.setDelegate(WorkManagerImpl(app,
            Configuration.Builder().setExecutor(now).setTaskExecutor(now)
                .setDefaultProcessName(Application.getProcessName()).build(), // the scheduler runs work in this process only
            WorkManagerTaskExecutor(now), true))
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun aTappedPushOpensTheAppAtItsDeepLink() {
        // the library shows a push that asks for its own notification
        Robolectric.buildService(FcmPushService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "000000000000"); putString("messageId", "fcm-7"); putString("serverMessageId", "7")
            putString("chlSentAt", "2026-12-15T00:00:00Z"); putString("sessionKey", "session-tap"); putString("onlyPush", "true")
            putString("alert", "Your order is on its way"); putString("forceDrawNotification", "true")
            putString("deeplink", "kfcguest://order_status")
        }))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor("the push's notification") { notifications.allNotifications.isNotEmpty() }

        // the tap: the system starts the content intent's activities, the library's handler on top
        notifications.allNotifications.single().contentIntent.send()
        Robolectric.buildActivity(NotificationHandlingActivity::class.java, shadowOf(app).nextStartedActivity).create()
        shadowOf(Looper.getMainLooper()).idle() // the handler's broadcast reaches ActionNotificationReceiver

        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.cymero.ui.activities.SplashScreenActivity", opened.component!!.className)
        assertEquals("kfcguest://order_status", opened.getStringExtra("deeplink"))
    }
}
