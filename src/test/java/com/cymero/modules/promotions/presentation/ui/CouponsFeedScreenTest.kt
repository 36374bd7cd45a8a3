package com.cymero.modules.promotions.presentation.ui

import android.os.Looper
import android.view.View
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.product.presentation.ui.simple_product.SimpleProductFragmentMvp
import com.cymero.modules.promotions.presentation.ui.PromotionsScreenTest.Companion.openPromotionsTab
import com.cymero.modules.promotions.presentation.ui.PromotionsScreenTest.Companion.shownRow
import com.cymero.modules.promotions.presentation.ui.PromotionsScreenTest.Companion.texts
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemAdapter
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons.CouponItem
import com.cymero.testing.forgetPlayServicesManifestRead
import com.squareup.picasso.PicassoProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// The coupons of the coupons feed (the promotions tab) as the program gets them: a product of the served menu's
// "coupons" category (the catalogue's 1005488) is stored as a coupon when the session stores the menu, and the page
// draws a row for each coupon, numbered and priced in whole units, under the coupons' title, and none for the menu's other
// products; a row's price opens the coupon's card, which puts it into the cart.
@RunWith(RobolectricTestRunner::class)
class CouponsFeedScreenTest {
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
        app.signIn("+70000000081")
        app.start()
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
    fun theMenusCouponsAreDrawnOnThePage() {
        val list = openPromotionsTab(app)
        val adapter = list.adapter as RecyclerItemAdapter
        waitFor("the page's coupons") { adapter.currentList.any { it is CouponItem } }
        // The coupons' rows follow their title; the one coupon shows its price.
        val first = adapter.currentList.indexOfFirst { it is CouponItem }
        waitFor("the coupon's row") { shownRow(list, first) != null }
        assertEquals(listOf(app.activity.getString(R.string.coupons_title)), texts(shownRow(list, first - 1)!!))
        assertEquals(listOf(1002 to 249), adapter.currentList.filterIsInstance<CouponItem>().map { it.productId to it.priceAfterDivision })
        assertEquals(listOf("1002", "249 \u20bd"), texts(shownRow(list, first)!!).sorted()) // its number (its code) and price

        // Its price opens the coupon's card, whose Add puts the coupon into the cart.
        shownRow(list, first)!!.findViewById<View>(R.id.action_button)!!.performClick()
        fun card() = app.activity.supportFragmentManager.findFragmentByTag("SimpleProductFragment") as? SimpleProductFragmentMvp
        waitFor("the coupon's card") { card()?.binding?.tvProductTitle?.text?.toString() == "Double burger" }
        card()!!.binding!!.viewActionButtons.findViewById<View>(R.id.action_button)!!.performClick()
        waitFor("the coupon in the cart") {
            synchronized(app.server.state) { app.server.state.carts.values.any { c -> c.getAsJsonArray("items").any { it.asJsonObject.get("productId").asInt == 1002 } } }
        }
    }
}
