/*
 * Drives the whole app through CheckoutApp, signed in with one phone number, and checks the menu's
 * points block from the outside: it waits on views, clicks them and reads their text, while
 * app.state holds the backend data the tests change or inspect. Each test waits for the block's
 * pickup choice, picks store-1 on the map, then reads the block's product rows through rows(). The
 * first test goes on through the product card, the cart, payment and the profile. The second
 * lowers the balance before the products load and checks which add buttons stay enabled.
 */
package com.cymero.modules.loyalty_dish_selector

import android.view.View
import android.widget.TextView
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.payment.CheckoutApp
import com.cymero.modules.product.presentation.ui.simple_product.SimpleProductFragmentMvp
import com.cymero.modules.profile.presentation.ui.ProfileFragmentMvp
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// A loyalty member (the stand-in's profile: 314 points) from the program's start: the menu's points block, once pickup
// is chosen from it, offers the catalogue's products for points; the one above the balance can't be taken. One is
// taken on its card, shows as the block's product and as the cart's points line, the order is paid with a saved card,
// and the profile's points drop by what the card asked.
@RunWith(RobolectricTestRunner::class)
class LoyaltyMenuScreenTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own app, sign-in and
     * backend state.
     */
    private val app = CheckoutApp("+70000000071")

    @After
    fun stop() = app.close()

    /**
     * Throws if the menu fragment or its binding is gone, so only call it once the menu is known
     * to be shown.
     */
    private fun block() = app.find<MenuFragmentMvp>()!!.binding!!.menuLoyaltyView.binding

    /** The block's product rows by name, the list laid out wide enough for all of them. */
    private fun rows(): Map<String, View> {
        val list = block().rvMenuLoyalty
        // Measured at an exact width and an unspecified height, then laid out at that size, so the
        // RecyclerView can bind a child for every item and not only those fitting a bounded
        // height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Keyed by the row's name text; two rows with the same name would collapse into one entry,
        // the later one winning, and the map keeps the rows' layout order.
        return (0 until list.childCount).map { list.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.tv_loyalty_product_name)!!.text.toString() }
    }

    @Test
    fun aMemberTakesAProductForPointsAndPaysAndTheBalanceDropsByItsPoints() {
        // The safe-call chain makes the wait false rather than throwing while the menu or its
        // block is still being built.
        app.waitFor("the points block's pickup choice") { app.find<MenuFragmentMvp>()?.binding?.menuLoyaltyView?.binding?.llBottomDeliveryTypeContainer?.isShown == true }
        block().llBottomDeliveryTypeContainer.performClick()
        app.pickOnTheMap("store-1")
        // The isShown check comes first and short-circuits, so rows() is only laid out once the
        // list is visible; exactly three rows are required.
        app.waitFor("the products for points") { block().rvMenuLoyalty.isShown && rows().size == 3 }
        assertEquals("314 pts", block().tvPointsValue.text.toString())
        val rows = rows()
        assertEquals(mapOf("Ice cream" to "60 points", "Wings box" to "150 points", "Party bucket" to "500 points"),
            rows.mapValues { it.value.findViewById<TextView>(R.id.btn_add_menu_loyalty_text)!!.text.toString() })
        // Follows the rows' layout order: Party bucket at 500 points is the only one above the 314
        // balance, so it alone is disabled.
        assertEquals(listOf(true, true, false), rows.values.map { it.findViewById<View>(R.id.btn_add_menu_loyalty)!!.isEnabled })

        rows["Wings box"]!!.findViewById<View>(R.id.btn_add_menu_loyalty)!!.performClick()
        fun add() = app.find<SimpleProductFragmentMvp>()?.binding?.viewActionButtons?.findViewById<TextView>(R.id.action_button)
        // The card asks 149 points while its row showed 150. The button must carry that text and
        // be enabled before the click.
        app.waitFor("the card's points button") { add()?.text?.toString() == "Add for 149 points" && add()!!.isEnabled }
        add()!!.performClick()
        // The card closing and the block showing a product name together mark the product as
        // taken.
        app.waitFor("the block's product in the cart") { app.find<SimpleProductFragmentMvp>() == null && block().productsName.isShown }
        assertEquals(listOf("Wings box", "150 points"), listOf(block().productsName.text.toString(), block().subtitleText.text.toString()))

        val cart = app.openCart()
        val line = cart.binding!!.productListLayout.productListRecycler.getChildAt(0)!!
        // The cart line shows the points price, and the money price is hidden.
        assertEquals("150 pts", line.findViewById<TextView>(R.id.product_loyalty_points_price)!!.text.toString())
        assertFalse(line.findViewById<View>(R.id.product_price)!!.isShown)
        synchronized(app.state) {
            // Taken under the same lock as every other use of app.state here. The profile is
            // looked up by the current access token, and the card-7 method becomes available to
            // choose below.
            app.state.profile((app.app.component.authManagerProvider.get() as AuthManager).getAccessToken()).add("cards", JsonParser.parseString(
                """[{"providerId": "bank", "providerName": "Bank", "methodId": "card-7", "methodType": "card", "methodName": "Card 4242"}]"""))
        }
        app.chooseTime(cart)
        app.choosePayment(cart, "card-7", "• • • • 4242")
        // With the product paid in points, one ruble is left to pay. Waiting on this text also
        // confirms that the time and the payment were accepted before the click.
        app.waitFor("the one ruble to pay") { cart.binding!!.buyButton.text.toString() == "Pay 1 ₽" }
        cart.binding!!.buyButton.performClick()
        app.waitFor("the order") { synchronized(app.state) { app.state.orders[1L] != null } }
        // The first order's first item is marked as paid with bonus points.
        assertTrue(synchronized(app.state) { app.state.orders[1L]!!.getAsJsonArray("items")[0].asJsonObject.get("bonusPoints").asBoolean })

        app.app.activity.findViewById<View>(R.id.navMenu)!!.performClick()
        app.waitFor("the menu") { app.find<MenuFragmentMvp>()?.view?.isShown == true }
        app.find<MenuFragmentMvp>()!!.requireView().findViewById<View>(R.id.cv_profile)!!.performClick()
        // 314 less the card's 149 leaves 165, so the balance falls by the card's figure and not by
        // the row's 150.
        app.waitFor("the profile's points") { app.find<ProfileFragmentMvp>()?.view?.findViewById<TextView>(R.id.tv_points_value)?.text?.toString() == "165 pts" }
    }

    @Test
    fun aProductOnePointAboveTheBalanceCannotBeTaken() {
        app.waitFor("the points block's pickup choice") { app.find<MenuFragmentMvp>()?.binding?.menuLoyaltyView?.binding?.llBottomDeliveryTypeContainer?.isShown == true }
        synchronized(app.state) {
            // A balance of 14900 shows as 149 pts on the profile below. That is one point under
            // Wings box's 150.
            app.state.profile((app.app.component.authManagerProvider.get() as AuthManager).getAccessToken()).addProperty("balance", 14900)
        }
        // the profile reads the member's points anew
        app.find<MenuFragmentMvp>()!!.requireView().findViewById<View>(R.id.cv_profile)!!.performClick()
        // Opening the profile makes it read the changed balance; seeing 149 pts here confirms the
        // change reached the app.
        app.waitFor("the profile's points") { app.find<ProfileFragmentMvp>()?.view?.findViewById<TextView>(R.id.tv_points_value)?.text?.toString() == "149 pts" }
        app.app.activity.findViewById<View>(R.id.navMenu)!!.performClick()
        app.waitFor("the menu's pickup choice") { app.find<MenuFragmentMvp>()?.binding?.menuLoyaltyView?.binding?.llBottomDeliveryTypeContainer?.isShown == true }
        block().llBottomDeliveryTypeContainer.performClick()
        app.pickOnTheMap("store-1")
        // The block's own balance must also read 149 pts, so the rows are checked against the new
        // balance rather than the old 314.
        app.waitFor("the products for points at the new balance") { block().rvMenuLoyalty.isShown && rows().size == 3 && block().tvPointsValue.text.toString() == "149 pts" }
        val rows = rows()
        // At 149 only Ice cream at 60 stays enabled. Wings box at 150 is one point above the
        // balance.
        assertEquals(mapOf("Ice cream" to true, "Wings box" to false, "Party bucket" to false),
            rows.mapValues { it.value.findViewById<View>(R.id.btn_add_menu_loyalty)!!.isEnabled })
    }
}
