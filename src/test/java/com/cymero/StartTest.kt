package com.cymero

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.cymero.di.Injector
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import com.cymero.ui.activities.NativeModuleActivity
import com.cymero.ui.activities.SplashScreenActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The program's own start: MainApplication (from the manifest) builds the DI graph and the splash hands over to
// NativeModuleActivity, which opens the first screen. The backend stand-in listens at backend_url's port.
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer().start(8089)
        // The system starts the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun applicationBuildsTheGraphAndTheSplashOpensTheMainActivity() {
        assertNotNull(Injector.appComponent)

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        println(shows(splash))
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(NativeModuleActivity::class.java.name, next.component!!.className)

        val started = Robolectric.buildActivity(NativeModuleActivity::class.java, next).setup()
        val main = started.get()
        shadowOf(Looper.getMainLooper()).idle()
        println(shows(main))
        assertEquals(listOf("OnboardingFragmentMvp"), main.supportFragmentManager.fragments.map { it.javaClass.simpleName })
        started.close() // its views leave the window: late answers post no frame into the next test
    }

    @Test
    fun backPressedDuringTheSplashOpensNothingLater() {
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val splash = controller.get()
        // the user leaves before the splash's four seconds are over
        splash.onBackPressed()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    // What a screen shows: its activity, its fragments and the texts of its visible views.
    private fun shows(activity: Activity): String {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.map { it.javaClass.simpleName }
        return "${activity.javaClass.simpleName} shows ${fragments ?: emptyList()}: $texts"
    }
}
