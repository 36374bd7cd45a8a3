package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View
import com.cymero.model.Currency
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.onboardingLoyalty.presentation.ui.LoyaltyOnBoardingFragmentMvp
import com.cymero.modules.payment.CheckoutApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R

// The cart as the shopper fills it from the menu by taps: a burger with its paid cheese goes in at the menu's price
// (no "price changed" warning), the cart's line and total are the burger with its cheese, and the cart recommends
// what the catalogue names for the burger; the restaurant picked up at decides the loyalty onboarding's steps.
@RunWith(RobolectricTestRunner::class)
class CartFromTheMenuTest {
    private val app = CheckoutApp()

    @After
    fun stop() = app.close()

    @Test
    fun aBurgerWithCheeseGoesInWithoutAPriceWarningAtItsAmountsAndTheCartRecommendsItsDrink() {
        app.addFromMenu("Chicken burger")
        val toasts = shadowOf(app.app.activity.application).shownToasts.flatMap { toast -> toast.view?.let { app.allTexts(it) }.orEmpty() }
        assertFalse(toasts.toString(), toasts.contains(app.app.activity.getString(R.string.cart_error_price_changed)))

        val cart = app.openCart().binding!!
        val rub = Currency.RussianCurrency.symbol
        val lines = cart.productListLayout.productListRecycler
        lines.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        lines.layout(0, 0, 1080, lines.measuredHeight)
        val row = lines.getChildAt(0)
        assertTrue(app.texts(row).toString(), app.texts(row).contains(app.app.activity.getString(R.string.checkout_list_product_price, "229", rub)))
        assertEquals(app.app.activity.getString(R.string.cart_calculation_total_amount, "229", rub), cart.calculationLayout.totalAmount.text.toString())

        val recommended = cart.recommendationItemLayout.recommendationListRecycler
        app.waitFor("the cart's recommendations") { (recommended.adapter?.itemCount ?: 0) > 0 }
        recommended.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
        recommended.layout(0, 0, 1080, recommended.measuredHeight)
        assertEquals(listOf("Cola 0.4"), (0 until recommended.childCount).flatMap { app.allTexts(recommended.getChildAt(it)) }.filter { it.startsWith("Cola") })
    }

    // A restaurant that delivers takes loyalty orders for delivery: once the shopper picks up there, the loyalty
    // onboarding that the menu's loyalty info opens has no step saying otherwise.
    @Test
    fun pickingUpAtARestaurantThatDeliversLeavesTheDeliveryStepOutOfTheLoyaltyOnboarding() {
        app.addFromMenu("Chicken burger")
        app.chooseRestaurant(app.openCart(), "store-1")
        app.app.activity.findViewById<View>(R.id.navMenu)!!.performClick()
        fun info() = app.find<MenuFragmentMvp>()?.view?.findViewById<View>(R.id.menu_loyalty_view)?.findViewById<View>(R.id.ib_about_info)
        app.waitFor("the menu's loyalty info") { info() != null }
        info()!!.performClick()
        app.waitFor("the loyalty onboarding") { app.find<LoyaltyOnBoardingFragmentMvp>()?.binding != null }
        // a guest's steps: the first two and the sign-in
        assertEquals(3, app.find<LoyaltyOnBoardingFragmentMvp>()!!.binding!!.vpOnboardingContainer.adapter!!.itemCount)
    }
}
