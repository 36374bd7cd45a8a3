package com.elvevan.android.push_lite

import android.os.Bundle
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.BackendServer
import com.cymero.testing.SignedInApp.Companion.waitFor
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.fcm.FcmPushService
import com.elvevan.android.push_lite.notification.action.ActionNotificationReceiver
import com.elvevan.android.push_lite.notification.action.ActionType
import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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
// (the backend stand-in on 127.0.0.1) named in the meta-data. The action receiver opens a tapped push's link.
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
            Configuration.Builder().setExecutor(now).setTaskExecutor(now).build(), WorkManagerTaskExecutor(now), true))
    }

    @After
    fun tearDown() = server.close()

    private fun broadcast(action: String) = shadowOf(app).broadcastIntents.lastOrNull { it.action == app.packageName + action }

    @Test
    fun aTappedPushOpensTheAppAtItsDeepLink() {
        ActionNotificationReceiver().onReceive(app, Intent("tap").apply {
            putExtra("action", ActionType.DEEP_LINK as android.os.Parcelable)
            putExtra("serverMessageId", "m1"); putExtra("deeplink", "kfcguest://order_status")
        })

        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.cymero.ui.activities.SplashScreenActivity", opened.component!!.className)
        assertEquals("kfcguest://order_status", opened.getStringExtra("deeplink"))
    }
}
