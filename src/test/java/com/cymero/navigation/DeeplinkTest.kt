/*
 * Each test starts the backend on port 8089 and the Firebase and Picasso providers, marks
 * onboarding as shown, and builds NativeModuleActivity. It then feeds the activity ACTION_VIEW
 * intents through newIntent and idles the main looper after each one, so navigation has settled
 * before the fragment manager is searched by tag. Screens are checked by the presence or absence
 * of a tag or by the arguments the opened fragment carries. A failed link is read from the events
 * FirebaseAnalytics has recorded, and the error host's message from the latest toast.
 */
package com.cymero.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import backend.BackendServer
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.testing.forgetPlayServicesManifestRead
import com.cymero.ui.activities.NativeModuleActivity
import com.google.firebase.analytics.FirebaseAnalytics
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Deep links reaching the running host (onNewIntent -> handleIntent -> DeeplinkManager -> DeeplinkHandler): each
// known host opens its screen; an unknown host is reported as a failed link and leaves the screen as it is.
@RunWith(RobolectricTestRunner::class)
class DeeplinkTest {
    /**
     * A new server is started before each test and closed after it.
     */
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer().start(8089)
        // Both providers are set up by hand before any activity is built, so their libraries are
        // initialised when the host starts.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        forgetPlayServicesManifestRead()
    }

    @After
    fun stopBackend() = server.close()

    /**
     * Wraps the URI in the ACTION_VIEW intent a link delivers, which newIntent hands to the
     * running activity.
     */
    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    fun aMenuLinkOpensTheMenuAndAnUnknownHostIsReportedWithoutNavigating() {
        (Injector.appComponent as DaggerAppComponent.AppComponentImpl)
            .provideUserActionRepositoryProvider.get().setOnboardingShown()
        // setup() takes the activity through create, start and resume; the idle after it runs the
        // work the first screen posted.
        val controller = Robolectric.buildActivity(NativeModuleActivity::class.java).setup()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val fragments = controller.get().supportFragmentManager

        // coupons opens the promotions screen, and the menu is not among the fragments at that
        // point.
        controller.newIntent(link("kfcguest://coupons"))
        looper.idle()
        assertNotNull(fragments.findFragmentByTag("PromotionsFragmentMvp"))
        assertNull(fragments.findFragmentByTag("MenuFragment"))

        // After menu, the promotions fragment can no longer be found by tag, so the new screen
        // replaces it rather than stacking on top.
        controller.newIntent(link("kfcguest://menu"))
        looper.idle()
        assertNotNull(fragments.findFragmentByTag("MenuFragment"))
        assertNull(fragments.findFragmentByTag("PromotionsFragmentMvp"))

        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        // Only events recorded after this count are examined, so earlier links cannot add to the
        // failures.
        val before = events.size
        controller.newIntent(link("kfcguest://nowhere?x=1"))
        looper.idle()
        assertNotNull(fragments.findFragmentByTag("MenuFragment"))
        // Each event is read as an array: its name first, then a Bundle whose "url" holds the link
        // exactly as it was sent, query included.
        val failed = events.drop(before).filter { it[0] == "deeplink_fail" }.map { (it[1] as Bundle).getString("url") }
        assertEquals(listOf("kfcguest://nowhere?x=1"), failed)
        controller.close() // its views leave the window: late answers post no frame into the next test
    }

    @Test
    fun theCartRestaurantsDeliveryTypeAndErrorHostsEachOpenWhatTheirCodeNames() {
        (Injector.appComponent as DaggerAppComponent.AppComponentImpl)
            .provideUserActionRepositoryProvider.get().setOnboardingShown()
        val controller = Robolectric.buildActivity(NativeModuleActivity::class.java).setup()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val fragments = controller.get().supportFragmentManager

        controller.newIntent(link("kfcguest://cart"))
        looper.idle()
        assertNotNull(fragments.findFragmentByTag("CartHostFragment"))

        controller.newIntent(link("kfcguest://restaurants"))
        looper.idle()
        // Reads the MapFragment currently under that tag each time it is called, so the later
        // checks see the mode the latest link set.
        fun mapMode() = fragments.findFragmentByTag("MapFragment")!!.requireArguments().get("INITIAL_MODE_BUNDLE_KEY")
        assertEquals(MapFragmentMvp.InitialMode.NONE, mapMode())

        controller.newIntent(link("kfcguest://delivery-type?type=pickup"))
        looper.idle()
        // type=pickup selects CLICK_AND_COLLECT, where restaurants alone gave NONE.
        assertEquals(MapFragmentMvp.InitialMode.CLICK_AND_COLLECT, mapMode())

        // The URL-encoded %20 is decoded, so the toast shows "Try again" with a space.
        controller.newIntent(link("kfcguest://error?message=Try%20again"))
        looper.idle()
        // Walks the toast's view tree and collects the text of every TextView; blank texts are
        // dropped before the comparison.
        fun texts(view: android.view.View?): List<String> = when (view) {
            is android.widget.TextView -> listOf(view.text.toString())
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        val toast = ShadowToast.getLatestToast()
        assertNotNull(toast)
        assertEquals(listOf("Try again"), texts(toast.view).filter { it.isNotBlank() })
        controller.close() // its views leave the window: late answers post no frame into the next test
    }

    @Test
    fun theMainAndDeliveryTypeDeliveryHostsEachOpenWhatTheirCodeNames() {
        (Injector.appComponent as DaggerAppComponent.AppComponentImpl)
            .provideUserActionRepositoryProvider.get().setOnboardingShown()
        val controller = Robolectric.buildActivity(NativeModuleActivity::class.java).setup()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val fragments = controller.get().supportFragmentManager

        controller.newIntent(link("kfcguest://delivery-type?type=delivery"))
        looper.idle()
        // type=delivery selects DELIVERY.
        assertEquals(MapFragmentMvp.InitialMode.DELIVERY,
            fragments.findFragmentByTag("MapFragment")!!.requireArguments().get("INITIAL_MODE_BUNDLE_KEY"))

        controller.newIntent(link("kfcguest://main"))
        looper.idle()
        // main brings back the menu and removes the map entirely, so its tag no longer resolves.
        assertNotNull(fragments.findFragmentByTag("MenuFragment"))
        assertNull(fragments.findFragmentByTag("MapFragment"))
        controller.close() // its views leave the window: late answers post no frame into the next test
    }

    /**
     * use closes the AccountApp when the block ends, even if an assertion fails.
     */
    @Test
    fun theSignedInHostsOpenProfileEditProfileOrderPromoCodeAndKioskScanner() = AccountApp().use { app ->
        app.signIn("+70000000093")
        app.component.provideUserActionRepositoryProvider.get().setOnboardingShown()
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // and the member's loyalty onboarding
        val controller = Robolectric.buildActivity(NativeModuleActivity::class.java).setup()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val fragments = controller.get().supportFragmentManager

        controller.newIntent(link("kfcguest://profile"))
        looper.idle()
        assertNotNull(fragments.findFragmentByTag("ProfileFragment"))

        controller.newIntent(link("kfcguest://edit-profile"))
        looper.idle()
        assertNotNull(fragments.findFragmentByTag("EditProfileFragment"))

        controller.newIntent(link("kfcguest://order?id=42"))
        looper.idle()
        assertNotNull(fragments.findFragmentByTag("OrderStatusFragment"))
        // The order link's id is stored as the checkout id, parsed to the Long 42.
        assertEquals(42L, (app.component.serviceDataRepositoryProvider.get() as ServiceDataRepository).getCheckoutId())

        controller.newIntent(link("kfcguest://promocode?code=SPRING"))
        looper.idle()
        assertNotNull(fragments.findFragmentByTag("PromotionsFragmentMvp"))
        // promocode opens its details over the promotions screen, and both stay findable by tag.
        assertNotNull(fragments.findFragmentByTag("PromoCodeDetailsFragmentMvp"))

        controller.newIntent(link("kfcguest://kioskauth?bid=kiosk-7"))
        looper.idle()
        // The bid query value reaches the scanner unchanged as its START_ID_KEY argument.
        assertEquals("kiosk-7", fragments.findFragmentByTag("InitialScannerFragment")!!.requireArguments().getString("START_ID_KEY"))
        controller.close() // its views leave the window: late answers post no frame into the next test
    }
}
