package com.cymero.ui.activities

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import backend.BackendServer
import com.cymero.di.Injector
import com.cymero.kfc_bridge.KFCBridgePackage
import com.cymero.modules.order_status.presentation.ScreenHost
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import ru.cymero.kfc_delivery.R
import java.time.Duration

// The connection problem screen as the program opens it: over the started host, with the backend down, JavaScript's
// session token ask fails and the token manager opens the screen. Its refresh asks the backend for a new session
// token: while the backend is still down the screen stays and says so; once it is back the screen closes and the
// host goes on.
@RunWith(RobolectricTestRunner::class)
class ConnectionProblemTest {

    @Test
    fun aFailedSessionTokenOpensTheScreenWhoseRefreshClosesItOnceTheBackendIsBack() {
        // The lifecycle library's provider, started as the system does: the process's started state the manager reads.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        var screenController: ActivityController<ConnectionProblemActivity>? = null
        try {
            ScreenHost().use { host ->
                val app = RuntimeEnvironment.getApplication()
                // The backend goes down: the app's backend address answers no more.
                host.serviceData.writeBackendBaseUrl(BackendServer().start().use { it.baseUrl() })
                Injector.reactAppComponent = null // an earlier test's React context belongs to an earlier app's graph
                val auth = KFCBridgePackage().apply { createNativeModules(ReactApplicationContext(app)) }.kfcAuthModule
                auth.getSessionToken(object : Promise {
                    override fun resolve(value: Any?) {}
                    override fun reject(throwable: Throwable) {}
                })
                host.waitFor("the connection problem screen") {
                    shadowOf(app).peekNextStartedActivity()?.component?.className == ConnectionProblemActivity::class.java.name
                }
                host.controller.pause() // the screen comes over the host
                val controller = Robolectric.buildActivity(ConnectionProblemActivity::class.java, shadowOf(app).nextStartedActivity)
                    .also { screenController = it }.setup()
                val screen = controller.get()
                val refresh = screen.findViewById<TextView>(R.id.btn_refresh)!!
                assertEquals("Refresh", refresh.text.toString())

                refresh.performClick()
                host.waitFor("the refresh's answer") { refresh.visibility == View.VISIBLE }
                assertFalse(screen.isFinishing)
                assertEquals(app.getString(R.string.connection_problems_text),
                    ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvMessage)!!.text.toString())

                host.serviceData.writeBackendBaseUrl(host.server.baseUrl()) // the backend is back
                refresh.performClick()
                host.waitFor("the screen to close") { screen.isFinishing }
                controller.pause().stop().destroy()
                host.controller.resume()
                host.idle()
                assertFalse(host.activity.isFinishing)
            }
        } finally {
            screenController?.close()
            // The process's stop is sent after a delay: let it pass, so that a next start counts from a stopped process.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }
}
