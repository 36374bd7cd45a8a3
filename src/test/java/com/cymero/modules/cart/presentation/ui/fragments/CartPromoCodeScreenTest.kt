package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymero.model.Currency
import com.cymero.model.menu.Product
import com.cymero.modules.promotions.presentation.ui.PromotionsScreenTest
import com.cymero.utils.checkout.PriceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.cymero.kfc_delivery.R

// The cart screen's promo code field (cart/apply_promocode): a code the backend refuses shows the error its code
// gives, and the promotion's code, with its product in the cart, takes its discount off the total to pay; an applied
// code shows in the field with its remove button, and Remove takes it away (cart/delete_discount).
@RunWith(RobolectricTestRunner::class)
class CartPromoCodeScreenTest {
    private lateinit var cart: CartScreenApp

    @After
    fun stop() = cart.close()

    @Test
    fun aRefusedCodeShowsItsErrorAndAnAcceptedOneLowersTheTotal() {
        cart = CartScreenApp()
        cart.add(1001)
        val screen = cart.openCart()
        cart.waitFor("the burger") { cart.lines().size == 1 }
        val promo = screen.binding!!.calculationLayout.promoView.binding

        promo.etPromo.setText("nosuchcode")
        promo.btnPromo.performClick()
        cart.waitFor("the error") { promo.tvPromoError.visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.cart_discount_not_found), promo.tvPromoError.text.toString())
        assertFalse(cart.backendCart().has("discount"))

        // The promotion's code while the cart lacks its combo: refused with the menu error.
        promo.etPromo.setText("combo50")
        promo.btnPromo.performClick()
        cart.waitFor("the menu error") { promo.tvPromoError.text.toString() == screen.getString(R.string.cart_discount_menu) }
        assertFalse(cart.backendCart().has("discount"))

        cart.add(3001, Product.ProductType.COMBO)
        cart.waitFor("the combo") { cart.lines().size == 2 }
        promo.etPromo.setText("combo50")
        promo.btnPromo.performClick()
        val total = PriceHelper.formatPriceWithCurrency(19900 + 29900 - 5000, Currency.RussianCurrency)
        val pay = screen.getString(R.string.cart_login_and_buy_button, total)
        cart.waitFor("the lowered total") { screen.binding!!.buyButton.text.toString() == pay }
        assertEquals("COMBO50", cart.backendCart().getAsJsonObject("discount").get("promocode").asString)
    }

    // A signed-in user's own promo code, which the promotions page shows them, takes its discount off the cart's total.
    @Test
    fun theUsersOwnCodeLowersTheTotal() {
        cart = CartScreenApp("+70000000091")
        cart.add(1001)
        cart.app.activity.findViewById<View>(R.id.navCart)!!.performClick()
        cart.waitFor("the burger in the cart") { cart.lines().size == 1 }
        val screen = cart.cartScreen()!!
        val promo = screen.binding!!.calculationLayout.promoView.binding
        promo.etPromo.setText("FRIES2")
        promo.btnPromo.performClick()
        val pay = screen.getString(R.string.cart_buy_button_with_price, PriceHelper.formatPriceWithCurrency(19900 - 8900, Currency.RussianCurrency))
        cart.waitFor("the lowered total") { screen.binding!!.buyButton.text.toString() == pay }
        assertEquals("FRIES2", cart.backendCart().getAsJsonObject("discount").get("promocode").asString)
        cart.waitFor("the applied code with its remove button") { applied(screen) }
    }

    // The user's own code applied from its details on the promotions page: the sheet's button turns to cancel with no
    // error shown, and the cart shows the code with its remove button.
    @Test
    fun theUsersOwnCodeAppliedFromItsDetailsShowsInTheCart() {
        cart = CartScreenApp("+70000000092")
        cart.add(1002)
        val page = PromotionsScreenTest.openPromotionsTab(cart.app)
        fun card() = PromotionsScreenTest.shownRow(page, 1)?.findViewById<RecyclerView>(R.id.list)?.let { PromotionsScreenTest.shownRow(it, 0) }
        cart.waitFor("FRIES2's card") { card() != null }
        card()!!.performClick()
        fun button() = cart.app.activity.supportFragmentManager.findFragmentByTag("PromoCodeDetailsFragmentMvp")?.view?.findViewById<TextView>(R.id.btn_promo_code_details_action)
        cart.waitFor("the apply button") { button()?.text?.toString() == page.context.getString(R.string.user_promo_details_apply) }
        button()!!.performClick()
        cart.waitFor("the code applied") { button()?.text?.toString() == page.context.getString(R.string.promocode_cancel) }
        assertEquals(0, ShadowToast.shownToastCount())
        cart.app.activity.findViewById<View>(R.id.navCart)!!.performClick()
        cart.waitFor("the applied code with its remove button") { cart.cartScreen()?.let { applied(it) } == true }
    }

    // Remove takes an applied code away at the backend and on screen: the user's own code and a promotion's code.
    @Test
    fun removeTakesTheAppliedCodeAway() {
        cart = CartScreenApp("+70000000094")
        cart.add(1001)
        cart.add(3001, Product.ProductType.COMBO)
        cart.app.activity.findViewById<View>(R.id.navCart)!!.performClick()
        cart.waitFor("the burger and the combo in the cart") { cart.lines().size == 2 }
        val screen = cart.cartScreen()!!
        val promo = screen.binding!!.calculationLayout.promoView.binding
        fun pays(amount: Int) = screen.binding!!.buyButton.text.toString() ==
            screen.getString(R.string.cart_buy_button_with_price, PriceHelper.formatPriceWithCurrency(amount, Currency.RussianCurrency))
        for ((code, discount) in listOf("FRIES2" to 8900, "COMBO50" to 5000)) {
            promo.etPromo.setText(code)
            promo.btnPromo.performClick()
            cart.waitFor("$code with its remove button") { applied(screen, code) && pays(19900 + 29900 - discount) }
            promo.btnPromo.performClick()
            cart.waitFor("$code removed") { promo.etPromo.text.isEmpty() && !promo.btnPromo.isShown && pays(19900 + 29900) }
            assertFalse(cart.backendCart().has("discount"))
            assertEquals(View.GONE, screen.binding!!.calculationLayout.promoCountLayout.visibility)
        }
    }

    private fun applied(screen: CartFragmentMvp, code: String = "FRIES2") = screen.binding!!.calculationLayout.promoView.binding.let {
        it.etPromo.text.toString() == code && it.btnPromo.isShown && it.btnPromo.text.toString() == screen.getString(R.string.cart_promo_button_remove)
    }

    // A spaced-out code pasted in front of the typed digits loses its spaces, and the cursor stays after the pasted
    // letters.
    @Test
    fun aSpacedCodePastedBeforeTheTypedDigitsLosesItsSpaces() {
        cart = CartScreenApp()
        cart.add(1001)
        val screen = cart.openCart()
        cart.waitFor("the burger") { cart.lines().size == 1 }
        val promo = screen.binding!!.calculationLayout.promoView.binding

        promo.etPromo.setText("50")
        promo.etPromo.setSelection(0)
        promo.etPromo.text.insert(0, "C O M B O ")

        assertEquals("COMBO50", promo.etPromo.text.toString())
        assertEquals(5, promo.etPromo.selectionEnd)
    }
}
