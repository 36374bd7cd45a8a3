package com.cymero.modules.promotions.presentation.ui

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemAdapter
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.OneRublePromoEventItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.PartnerPromoEventItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.section.promoCodes.PromoCodesSectionItem
import com.cymero.navigation.Screens
import com.cymero.testing.forgetPlayServicesManifestRead
import com.squareup.picasso.PicassoProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// The coupons feed (Screens.coupons(), the promotions page) as the program opens it for a signed-in user: the page
// lists the user's promo codes, the partner promotion and the one-ruble promotion the backend stand-in serves, and
// leaves out the partner promotion that has ended.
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
    fun thePageListsTheUsersPromoCodesAndTheRunningPromotions() {
        val page = app.open(Screens.coupons()) as PromotionsFragmentMvp
        val adapter = page.requireView().findViewById<RecyclerView>(R.id.rv_promotions)!!.adapter as RecyclerItemAdapter
        waitFor("the page's sections") {
            adapter.currentList.any { it is OneRublePromoEventItem } && adapter.currentList.any { it is PartnerPromoEventItem } &&
                adapter.currentList.any { it is PromoCodesSectionItem }
        }
        val items = adapter.currentList
        // Promo codes first, the partners' section before the one-ruble one at the end.
        val codes = (items.first() as PromoCodesSectionItem).items.map { (it as PromoCodeItem).promoCodeName }
        assertEquals(listOf("FRIES2", "WINGS10"), codes)
        assertEquals(listOf("loyal-2"), items.filterIsInstance<PartnerPromoEventItem>().map { it.itemId })
        assertEquals("loyal-1", (items.last() as OneRublePromoEventItem).itemId)
        // Its title in the language the app keys the promotions' texts by.
        assertTrue(items.filterIsInstance<PartnerPromoEventItem>().single().title in setOf("A cinema ticket", "Билет в кино"))
    }
}
