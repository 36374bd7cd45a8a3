package com.cymero.modules.onboardingLoyalty

import android.widget.TextView
import com.cymero.modules.onboardingLoyalty.presentation.ui.LoyaltyOnBoardingFragmentMvp
import com.cymero.modules.promotions.OpenedScreen
import com.cymero.navigation.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// The loyalty onboarding pager, opened as the program opens it (Screens.loyaltyScreen through the router).
@RunWith(RobolectricTestRunner::class)
class LoyaltyOnBoardingScreenTest {
    private lateinit var app: OpenedScreen

    @Before
    fun start() { app = OpenedScreen() }

    @After
    fun stop() = app.close()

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
}
