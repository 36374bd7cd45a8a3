package com.cymero.modules.promotions

import android.os.Looper
import java.time.Duration
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.navigation.KfcRouter
import com.cymero.ui.activities.NativeModuleActivity
import com.github.terrakok.cicerone.Screen
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

// The program as it opens a screen: the manifest's application (its DI graph), the backend stand-in on
// backend_url's port, NativeModuleActivity with its navigator, and the program's own router.
class OpenedScreen : AutoCloseable {
    val server: BackendServer = startOnBackendPort()
    val activity: NativeModuleActivity
    /** Ended at close, so that its views leave the window and late answers post no frame into the next test. */
    private lateinit var controller: ActivityController<NativeModuleActivity>
    val router: KfcRouter

    init {
        // The system starts the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        activity = Robolectric.buildActivity(NativeModuleActivity::class.java).setup().also { controller = it }.get()
        router = (Injector.appComponent as DaggerAppComponent.AppComponentImpl).kfcRouterProvider.get()
        idle()
    }

    /** Runs the main looper through a second of the clock (layout passes, the screens' short animations). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Opens the screen through the router and returns the fragment the navigator put under the screen's key. */
    fun open(screen: Screen): Fragment? {
        router.navigateTo(screen)
        idle()
        return activity.supportFragmentManager.findFragmentByTag(screen.screenKey)
    }

    override fun close() {
        controller.close()
        server.close()
    }

    private companion object {
        /** backend_url's port; another test run on the same machine may hold it for a while, so wait for it. */
        fun startOnBackendPort(): BackendServer {
            val end = System.currentTimeMillis() + 60_000
            while (true) {
                try {
                    return BackendServer().start(8089)
                } catch (busy: java.net.BindException) {
                    if (System.currentTimeMillis() > end) throw busy
                    Thread.sleep(500)
                }
            }
        }
    }
}
