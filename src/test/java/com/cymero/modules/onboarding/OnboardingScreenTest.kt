package com.cymero.modules.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.cymero.modules.onboarding.presentation.ui.OnboardingFragmentMvp
import com.cymero.testing.forgetPlayServicesManifestRead
import com.cymero.ui.activities.NativeModuleActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R

// The onboarding a first start shows: its start button slides the screen out and then opens the menu with the map on
// top of it, and the onboarding is gone; its toolbar's close does the same.
@RunWith(RobolectricTestRunner::class)
class OnboardingScreenTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer().start(8089)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        forgetPlayServicesManifestRead()
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun theStartButtonLeavesTheOnboardingForTheMenuAndTheMap() {
        val controller = Robolectric.buildActivity(NativeModuleActivity::class.java).setup()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val fragments = controller.get().supportFragmentManager
        val onboarding = fragments.fragments.filterIsInstance<OnboardingFragmentMvp>().single()

        // the start button is the custom button's inner one, and it shows its word
        val start = onboarding.requireView().findViewById<View>(R.id.btn_great)!!.findViewById<TextView>(R.id.btn)!!
        assertEquals("Start", start.text.toString())
        start.performClick()
        // the 400 ms slide-out runs frame by frame; the menu opens when it ends
        for (frame in 0 until 120) {
            if (fragments.findFragmentByTag("MenuFragment") != null) break
            looper.idleFor(16, TimeUnit.MILLISECONDS)
        }
        assertNotNull(fragments.fragments.map { it.tag }.toString(), fragments.findFragmentByTag("MenuFragment"))
        assertNotNull(fragments.findFragmentByTag("MapFragment"))
        assertEquals(emptyList<OnboardingFragmentMvp>(), fragments.fragments.filterIsInstance<OnboardingFragmentMvp>())
        controller.close() // its views leave the window: late answers post no frame into the next test
    }

    @Test
    fun theToolbarsCloseLeavesTheOnboardingForTheMenu() {
        val controller = Robolectric.buildActivity(NativeModuleActivity::class.java).setup()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val fragments = controller.get().supportFragmentManager
        val toolbar = fragments.fragments.filterIsInstance<OnboardingFragmentMvp>().single().requireView().findViewById<View>(R.id.toolbar)!!
        assertEquals(View.GONE, toolbar.findViewById<View>(R.id.ivStartAction)!!.visibility)
        val close = toolbar.findViewById<View>(R.id.ivEndAction)!!
        assertTrue(close.isShown)
        close.performClick()
        for (frame in 0 until 120) {
            if (fragments.findFragmentByTag("MenuFragment") != null) break
            looper.idleFor(16, TimeUnit.MILLISECONDS)
        }
        assertNotNull(fragments.findFragmentByTag("MenuFragment"))
        assertEquals(emptyList<OnboardingFragmentMvp>(), fragments.fragments.filterIsInstance<OnboardingFragmentMvp>())
        controller.close()
    }
}
