package com.cymero.ui.activities

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.testing.forgetPlayServicesManifestRead
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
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
import ru.cymero.kfc_delivery.R

// The host's bottom tabs, once the onboarding has been seen: the menu opens under the four tabs and a tap on a tab
// switches the screen through the program's own listener, router and navigator.
@RunWith(RobolectricTestRunner::class)
class BottomTabsTest {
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
    fun theMenuOpensUnderTheTabsAndTheCouponsTabSwitchesToThePromotions() {
        // an earlier start showed the onboarding: the program keeps that in its user-action preferences
        (Injector.appComponent as DaggerAppComponent.AppComponentImpl)
            .provideUserActionRepositoryProvider.get().setOnboardingShown()

        val started = Robolectric.buildActivity(NativeModuleActivity::class.java).setup()
        val main = started.get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_custom)!!
        assertEquals(View.VISIBLE, main.binding.bottomNavigationView.visibility)
        assertEquals(
            listOf(R.id.navMenu, R.id.navCoupons, R.id.navRestaurants, R.id.navCart),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId }
        )
        assertEquals(R.id.navMenu, tabs.selectedItemId)
        assertNotNull(main.supportFragmentManager.findFragmentByTag("MenuFragment"))

        tabs.findViewById<View>(R.id.navCoupons)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val fragments = main.supportFragmentManager
        assertNotNull(fragments.findFragmentByTag("PromotionsFragmentMvp"))
        assertNull(fragments.findFragmentByTag("MenuFragment")) // a tab's screen is the new root
        assertEquals(R.id.navCoupons, tabs.selectedItemId)
        started.close() // its views leave the window: late answers post no frame into the next test
    }
}
