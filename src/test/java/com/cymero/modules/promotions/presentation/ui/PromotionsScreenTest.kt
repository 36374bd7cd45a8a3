package com.cymero.modules.promotions.presentation.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeItem
import com.cymero.testing.forgetPlayServicesManifestRead
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R

// The promotions tab as a signed-in user opens it from the bottom bar: under their titles the page draws the user's
// promo codes, the one-ruble promotion and the partner promotion the backend stand-in serves (not the partner
// promotion that has ended); a tap on the partner's card opens its details, and one on a promo code's card opens its.
@RunWith(RobolectricTestRunner::class)
class PromotionsScreenTest {
    private lateinit var app: AccountApp

    @Before
    fun start() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        forgetPlayServicesManifestRead()
        app = AccountApp()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        app.component.provideUserActionRepositoryProvider.get().setOnboardingShown()
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // and the member's loyalty onboarding
        app.signIn("+70000000051")
        app.start()
        // The app's own start steps: its cart at the backend and in the app, which the promotions are weighed against.
        val carts = app.component.provideCartRepositoryProvider.get() as CartRepository
        waitFor("the start's cart") {
            synchronized(app.server.state) { app.server.state.carts.isNotEmpty() } &&
                carts.getCartSummary().subscribeOn(Schedulers.io()).blockingGet().isNotEmpty()
        }
    }

    @After
    fun stop() {
        app.close()
        RxAndroidPlugins.reset()
    }

    @Test
    fun theTabDrawsThePromoCodesAndPromotionsAndAPartnerCardOpensItsDetails() {
        val list = openPromotionsTab(app)
        // The promo codes' cards, each swiped into view in its section.
        fun codes() = shownRow(list, 1)?.findViewById<RecyclerView>(R.id.list)?.let { section ->
            (0 until section.adapter!!.itemCount).mapNotNull { shownRow(section, it) }
                .map { ((section.getChildViewHolder(it) as BaseViewHolder<*, *>).getRecyclerItem() as PromoCodeItem).promoCodeName }
        }
        waitFor("the page's sections") { list.adapter!!.itemCount > 5 && (0..5).all { shownRow(list, it) != null } && codes()?.size == 2 }
        // Under their titles: the promo codes' cards, then the one-ruble and the partner promotions' cards,
        // with their texts in the device's language.
        listOf(0 to R.string.promocodes_main_title, 2 to R.string.get_a_gift_title, 4 to R.string.one_ruble_partner_title)
            .forEach { (row, title) -> assertEquals(listOf(app.activity.getString(title)), texts(shownRow(list, row)!!)) }
        assertEquals(listOf("FRIES2", "WINGS10"), codes())
        // The header tells the cart's pickup; with no location known it shows no distance (nor the address as one).
        val header = app.activity.supportFragmentManager.findFragmentByTag("PromotionsFragmentMvp")!!.requireView().findViewById<View>(R.id.view_delivery_info)!!
        waitFor("the header") { texts(header) == listOf(app.activity.getString(R.string.map_fragment_text_pickup)) }
        assertEquals("A burger for one ruble", texts(shownRow(list, 3)!!).first())
        val partners = shownRow(list, 5) as RecyclerView
        assertEquals(listOf("A cinema ticket", "A free cinema ticket"), texts(partners).take(2))
        assertEquals(1, partners.adapter!!.itemCount)

        fun details() = (app.activity.supportFragmentManager.findFragmentByTag("PromotionDetailsFragmentMvp") as? PromotionDetailsFragmentMvp)?.view
        // The details' back and close buttons each close the sheet, and the app stays open.
        for (button in listOf(R.id.btn_promotion_details_back, R.id.btn_promotion_details_close)) {
            partners.getChildAt(0).findViewById<View>(R.id.cl_up_container)!!.performClick()
            waitFor("the partner's details") { details() != null }
            assertEquals("A cinema ticket", details()!!.findViewById<TextView>(R.id.tv_promotion_details_title)!!.text.toString())
            assertEquals(View.VISIBLE, details()!!.findViewById<View>(R.id.btn_promotion_details_back)!!.visibility)
            details()!!.findViewById<View>(button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(app.activity.isFinishing)
            waitFor("the sheet to close") { details() == null }
        }
    }

    @Test
    fun aPromoCodesCardOpensItsDetails() {
        val list = openPromotionsTab(app)
        fun card() = shownRow(list, 1)?.findViewById<RecyclerView>(R.id.list)?.let { shownRow(it, 0) }
        waitFor("the first promo code's card") { card() != null }
        card()!!.performClick()
        waitFor("the promo code's details") {
            (app.activity.supportFragmentManager.findFragmentByTag("PromoCodeDetailsFragmentMvp")?.view
                ?.findViewById<TextView>(R.id.tv_promo_code_details_title_info)?.text?.toString()) == "Promo code FRIES2: Free fries with any burger"
        }
    }

    @Test
    fun theCouponsTabsDotShowsTheNewPromoCodesUntilThePageHasListedThem() {
        val tab = app.activity.findViewById<ViewGroup>(R.id.navCoupons)!!
        // The dot of the badge layout the bar adds to the tab, while it is drawn with a size.
        fun dot() = (0 until tab.childCount).map { tab.getChildAt(it) }.filter { it.javaClass == FrameLayout::class.java }
            .mapNotNull { (it as ViewGroup).getChildAt(0) }.firstOrNull { it.isShown && it.width > 0 && it.height > 0 }
        waitFor("the Coupons tab's dot") { dot() != null }
        val list = openPromotionsTab(app)
        waitFor("both promo codes' cards") { shownRow(list, 1)?.findViewById<RecyclerView>(R.id.list)?.let { shownRow(it, 1) } != null }
        app.activity.findViewById<View>(R.id.navMenu)!!.performClick()
        waitFor("the dot to go") { dot() == null }
    }

    companion object {
        /** Taps the bottom bar's promotions tab and gives the page's list. */
        fun openPromotionsTab(app: AccountApp): RecyclerView {
            app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_custom)!!
                .findViewById<View>(R.id.navCoupons)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val page = app.activity.supportFragmentManager.findFragmentByTag("PromotionsFragmentMvp") as PromotionsFragmentMvp
            return page.binding.rvPromotions
        }

        /** The list's row at the position, scrolled into view as a user scrolls; null while it is not laid out and shown. */
        fun shownRow(list: RecyclerView, position: Int): View? {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            return list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown && it.width > 0 && it.height > 0 }
        }

        /** The texts a row shows, in its views' order. */
        fun texts(view: View): List<String> = when {
            !view.isShown || view.width == 0 || view.height == 0 -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
