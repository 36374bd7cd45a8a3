package com.cymero.modules.loyalty_levels

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.cymero.model.Currency
import com.cymero.utils.checkout.PriceHelper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.loyalty_levels.presentation.ui.LoyaltyLevelsFragmentMvp
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.onboardingLoyalty.presentation.ui.LoyaltyOnBoardingFragmentMvp
import com.cymero.modules.profile.presentation.ui.ProfileFragmentMvp
import com.cymero.testing.forgetPlayServicesManifestRead
import com.cymero.ui.view.progress.markers.Marker
import com.google.gson.JsonObject
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.cymero.kfc_delivery.R
import java.time.Duration

// The menu's loyalty block opens the loyalty levels of a signed-in shopper, with the user's level from the backend,
// and the loyalty onboarding for a guest; once the levels are closed the next screens open and stay open.
@RunWith(RobolectricTestRunner::class)
class LoyaltyLevelsScreenTest {
    private val app: AccountApp

    init {
        RxJavaPlugins.reset() // schedulers as the program has them: the main thread is the main looper
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        forgetPlayServicesManifestRead()
        app = AccountApp()
    }

    @After
    fun stop() {
        RxAndroidPlugins.reset()
        app.close()
    }

    private inline fun <reified F : Fragment> shown(): F? =
        app.activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isVisible }

    /** Signs in as [phone] unless null (the backend's profile changed first by [profile]) and taps the menu's loyalty info. */
    private fun tapLoyaltyInfo(phone: String?, profile: (JsonObject) -> Unit = {}): View {
        app.component.provideUserActionRepositoryProvider.get().setOnboardingShown()
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // and the member's loyalty onboarding
        phone?.let { val token = app.signIn(it).first; synchronized(app.server.state) { profile(app.server.state.profile(token)) } }
        app.start()
        waitFor("the menu") { shown<MenuFragmentMvp>()?.view != null }
        val menu = shown<MenuFragmentMvp>()!!.requireView()
        val loyalty = menu.findViewById<View>(R.id.menu_loyalty_view)!!
        // a member's tap goes to the levels once the menu has the signed-in user (it shows no sign-in call then)
        if (phone != null) waitFor("the member's loyalty block") { loyalty.isShown && !loyalty.findViewById<View>(R.id.need_authorize_message)!!.isShown }
        loyalty.findViewById<View>(R.id.ib_about_info)!!.performClick()
        return menu
    }

    /** Taps the menu's profile button: the profile opens and stays while it reloads the user from the backend. */
    private fun openProfile(menu: View) {
        menu.findViewById<View>(R.id.cv_profile)!!.performClick()
        waitFor("the profile") { shown<ProfileFragmentMvp>() != null }
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(shown<ProfileFragmentMvp>() != null)
    }

    @Test
    fun theMenusLoyaltyInfoOpensTheLevelsAndTheProfileOpensAfterThem() {
        val menu = tapLoyaltyInfo("+70000000091") { it.addProperty("segmentBalance", 212000) } // 2120 ₽ of Silver's 3000 ₽
        waitFor("the loyalty levels") { shown<LoyaltyLevelsFragmentMvp>()?.view?.findViewById<TextView>(R.id.level_name)?.text?.isNotEmpty() == true }
        val levels = shown<LoyaltyLevelsFragmentMvp>()!!.requireView()
        // The backend's profile is at its first level: its title in the app's language.
        assertTrue(levels.findViewById<TextView>(R.id.level_name)!!.text.toString() in setOf("Bronze", "Бронза"))
        assertEquals(View.VISIBLE, levels.findViewById<View>(R.id.indicator_progress_description_card)!!.visibility)
        // The amount still to spend to the next level, not the amount spent.
        assertEquals("880 ₽ more to get 7.5%", levels.findViewById<TextView>(R.id.indicator_progress_description)!!.text.toString())
        // The progress's level markers read the levels' thresholds as prices (the catalogue's Silver from 3000 ₽).
        fun texts(v: View): List<String> = (v as? ViewGroup)?.children?.flatMap { texts(it) }?.toList() ?: listOfNotNull((v as? TextView)?.text?.toString())
        assertTrue(PriceHelper.formatPriceWithCurrency(300000, Currency.RussianCurrency) in texts(levels.findViewById(R.id.discrete_progress)!!))

        levels.findViewById<View>(R.id.close_button)!!.findViewById<View>(R.id.btn)!!.performClick()
        waitFor("the levels closed") { shown<LoyaltyLevelsFragmentMvp>() == null && shown<MenuFragmentMvp>() != null }
        openProfile(menu)
    }

    // A member between levels: the pointer icon's end meets the centre anchor the code sets on the current value's marker,
    // not halfway between the bar's start and the marker; the icon keeps the row at the top.
    @Test
    fun thePointerEndsAtTheCurrentValuesMarker() {
        tapLoyaltyInfo("+70000000093") { it.addProperty("segmentBalance", 235000) } // 2350 ₽, between Bronze and Silver
        waitFor("the loyalty levels") { shown<LoyaltyLevelsFragmentMvp>()?.view?.findViewById<TextView>(R.id.level_name)?.text?.isNotEmpty() == true }
        shadowOf(Looper.getMainLooper()).idle()
        val bar = shown<LoyaltyLevelsFragmentMvp>()!!.requireView().findViewById<ViewGroup>(R.id.constraint_layout)!!
        val pointer = bar.findViewById<View>(R.id.progress_icon)!!
        val marker = bar.children.filterIsInstance<Marker>().single { it.getTopValue() == PriceHelper.formatPriceWithCurrency(235000, Currency.RussianCurrency) }
        val anchor = bar.children.single { it.javaClass == View::class.java && it.id !in setOf(R.id.progress_line, R.id.barrier) }
        assertEquals(anchor.right, pointer.right)
        assertEquals((marker.left + marker.right) / 2f, pointer.right.toFloat(), 1f)
        assertEquals(0, pointer.top)
    }

    // A user whose level the backend does not name: the levels screen closes with the error, and does not close the
    // screens opened after it each time the user is reloaded.
    @Test
    fun levelsWithoutTheUsersLevelCloseWithTheErrorAndTheProfileStillOpens() {
        val menu = tapLoyaltyInfo("+70000000092") { it.remove("allSegments") }
        waitFor("the error") {
            (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()) ==
                app.activity.getString(R.string.default_error)
        }
        waitFor("the levels closed") { shown<LoyaltyLevelsFragmentMvp>() == null }

        openProfile(menu)
    }

    @Test
    fun aGuestsLoyaltyInfoOpensTheOnboarding() {
        tapLoyaltyInfo(null)
        waitFor("the loyalty onboarding") { shown<LoyaltyOnBoardingFragmentMvp>()?.view != null }
        val pager = shown<LoyaltyOnBoardingFragmentMvp>()!!
        waitFor("its first step") { pager.childFragmentManager.findFragmentByTag("f0")?.view != null }
        assertEquals(app.activity.getString(R.string.onboarding_first_title),
            pager.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<TextView>(R.id.tv_title_onbrdng_item)!!.text.toString())
    }
}
