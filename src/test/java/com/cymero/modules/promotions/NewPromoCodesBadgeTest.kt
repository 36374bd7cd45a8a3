package com.cymero.modules.promotions

import android.view.ViewGroup
import android.widget.FrameLayout
import com.cymero.data.room.user_promocodes.PromoCodeEntity
import com.cymero.modules.cart.presentation.ui.fragments.CartScreenApp
import com.cymero.navigation.domain.models.BottomTabIndexEnum
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// The bottom navigation's new promo codes badge as the program joins it: the start steps subscribe the host's view
// model to the count of cached promo codes not yet viewed, and the host shows or hides the promotions tab's badge.
@RunWith(RobolectricTestRunner::class)
class NewPromoCodesBadgeTest {
    private lateinit var shop: CartScreenApp

    // The program started; its start steps done (the count is subscribed before the start's cart update it waits for).
    @Before
    fun start() { shop = CartScreenApp() }

    @After
    fun stop() = shop.close()

    private fun promotionsTab(): ViewGroup {
        val bar = shop.app.activity.binding.bottomNavigationView.findViewById<BottomNavigationView>(R.id.bottom_navigation_custom)!!
        return (bar.getChildAt(0) as ViewGroup).getChildAt(BottomTabIndexEnum.PROMOTIONS_TAB_INDEX.tabIndex) as ViewGroup
    }

    private fun onIo(work: () -> Unit) = Completable.fromAction(work).subscribeOn(Schedulers.io()).blockingAwait()

    @Test
    fun aNewPromoCodeShowsTheBadgeUntilItIsViewed() {
        val tab = promotionsTab()
        val plain = tab.childCount
        // The user's promo codes as the promo code feed's fetch caches them.
        onIo {
            shop.app.component.provideDatabaseProvider.get().promoCodesDao().insertAll(listOf(PromoCodeEntity("SPRING10",
                "customer-1", "condition-1", mapOf("ru" to "Spring"), mapOf("ru" to "Ten off"),
                "2026-01-01T00:00:00Z", "2099-01-01T00:00:00Z", "", "DISCOUNT")))
        }
        shop.waitFor("the promotions tab's badge") { tab.childCount == plain + 1 }
        assertTrue(tab.getChildAt(plain) is FrameLayout)

        // The promo code marked viewed through the program's repository, as the promo code list does once all are seen.
        onIo { (shop.app.component.providePromoCodesRepositoryProvider.get().savePromoCodes(listOf("SPRING10")) as Completable).blockingAwait() }
        shop.waitFor("the badge to go") { tab.childCount == plain }
    }
}
