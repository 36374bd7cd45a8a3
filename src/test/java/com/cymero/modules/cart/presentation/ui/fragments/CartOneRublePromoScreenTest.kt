package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cymero.modules.one_ruble_promo.presentation.ui.OneRubleProductsFragmentMvp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The one-ruble promotion in a signed-in shopper's cart: the start caches the running promotions, the cart shows
// the one-ruble one with the count of the others (the partner's), and a tap on it opens its products sheet.
@RunWith(RobolectricTestRunner::class)
class CartOneRublePromoScreenTest {
    private lateinit var cart: CartScreenApp

    @Before
    fun start() {
        cart = CartScreenApp("+70000000071")
    }

    @After
    fun stop() = cart.close()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun theCartShowsTheOneRublePromotionAndOpensItsProducts() {
        cart.add(1001)
        val screen = cart.openCart()
        val banner = screen.binding!!.oneRublePromotionLayout
        // The banner's layout shows before the promotion reaches it: the promotion's title is awaited.
        cart.waitFor("the one-ruble banner") { banner.tvTitle.text.toString() in setOf("A burger for one ruble", "Бургер за рубль") }
        assertEquals(View.VISIBLE, banner.root.visibility)
        assertEquals(View.VISIBLE, banner.cvPromotionsNumber.visibility)

        banner.cvInternal.performClick()
        cart.waitFor("the products sheet") { cart.app.activity.supportFragmentManager.all().any { it is OneRubleProductsFragmentMvp } }
    }
}
