package com.cymero.modules.onboardingLoyalty

import android.os.Looper
import android.widget.TextView
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.onboardingLoyalty.presentation.ui.LoyaltyOnBoardingFragmentMvp
import com.cymero.modules.promotions.OpenedScreen
import com.cymero.navigation.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ru.cymero.kfc_delivery.R

// The loyalty onboarding pager, opened as the program opens it (Screens.loyaltyScreen through the router), and as
// the start shows it to a loyalty member signed in for the first time.
@RunWith(RobolectricTestRunner::class)
class LoyaltyOnBoardingScreenTest {
    private val opened = lazy { OpenedScreen() }
    private val app by opened

    @After
    fun stop() { if (opened.isInitialized()) app.close() }

    private fun LoyaltyOnBoardingFragmentMvp.page(index: Int) = childFragmentManager.findFragmentByTag("f$index")!!.requireView()

    private fun LoyaltyOnBoardingFragmentMvp.title(index: Int) = page(index).findViewById<TextView>(R.id.tv_title_onbrdng_item)!!.text.toString()

    @Test
    fun aSignedOutGuestGetsAllFourStepsAndTheActionButtonTurnsThePage() {
        val pager = app.open(Screens.loyaltyScreen(false)) as LoyaltyOnBoardingFragmentMvp
        val pages = pager.binding!!.vpOnboardingContainer

        // Signed out and not come from delivery: the sign-in and the delivery steps follow the first two.
        assertEquals(4, pages.adapter!!.itemCount)
        assertEquals(app.activity.getString(R.string.onboarding_first_title), pager.title(0))

        pager.page(0).findViewById<TextView>(R.id.btn_onbrdng_item_action)!!.performClick()
        app.idle()
        assertEquals(1, pages.currentItem)
    }

    @Test
    fun theCloseButtonOfAClosablePagerSlidesItOutAndLeavesTheScreen() {
        val pager = app.open(Screens.loyaltyScreen(false)) as LoyaltyOnBoardingFragmentMvp

        pager.page(0).findViewById<TextView>(R.id.btn_close_onbrdng_item)!!.performClick()
        app.idle() // the slide-out animation ends, then the router exits

        assertNull(app.activity.supportFragmentManager.findFragmentByTag("LoyaltyOnBoardingFragment"))
    }

    @Test
    fun aMemberSignedInForTheFirstTimeIsShownItAtTheStartWithoutTheDeliveryPageWhereTheRestaurantDelivers() = AccountApp().use { account ->
        account.signIn("+70000000049")
        account.component.provideUserActionRepositoryProvider.get().setOnboardingShown() // an earlier start showed it
        ServiceDataSharedPrefs(RuntimeEnvironment.getApplication()) // the restaurant chosen then: store-1 delivers
            .put("store_id_state_key", "store-1", SharedPrefs.WritingType.COMMIT)
        account.start()
        val fragments = account.activity.supportFragmentManager
        waitFor("the loyalty onboarding") { fragments.findFragmentByTag("LoyaltyOnBoardingFragment")?.view != null }
        val pager = fragments.findFragmentByTag("LoyaltyOnBoardingFragment") as LoyaltyOnBoardingFragmentMvp
        assertTrue(account.activity.binding.bottomNavigationView.attached) // the tab bar takes the member's state

        // signed in, at a restaurant that takes loyalty orders for delivery: only the first two steps
        assertEquals(2, pager.binding!!.vpOnboardingContainer.adapter!!.itemCount)
        pager.page(0).findViewById<TextView>(R.id.btn_onbrdng_item_action)!!.performClick()
        waitFor("the second step") { pager.childFragmentManager.findFragmentByTag("f1")?.view != null }
        assertEquals(account.activity.getString(R.string.onboarding_second_title), pager.title(1))
        pager.page(1).findViewById<TextView>(R.id.btn_onbrdng_item_action)!!.performClick()
        waitFor("the onboarding slid out and closed") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); fragments.findFragmentByTag("LoyaltyOnBoardingFragment") == null }
    }

    // A double tap on the close button slides the pager out once and leaves only the pager: the screen under it stays.
    @Test
    fun aDoubleTapOnCloseLeavesOnlyThePager() {
        val fragments = app.activity.supportFragmentManager
        val before = fragments.backStackEntryCount
        val pager = app.open(Screens.loyaltyScreen(false)) as LoyaltyOnBoardingFragmentMvp
        assertEquals(before + 1, fragments.backStackEntryCount)

        val close = pager.page(0).findViewById<TextView>(R.id.btn_close_onbrdng_item)!!
        close.performClick()
        close.performClick()
        app.idle() // the slide-out animation ends, then the router exits

        assertNull(fragments.findFragmentByTag("LoyaltyOnBoardingFragment"))
        assertEquals(before, fragments.backStackEntryCount)
        assertFalse(app.activity.isFinishing)
    }
}
