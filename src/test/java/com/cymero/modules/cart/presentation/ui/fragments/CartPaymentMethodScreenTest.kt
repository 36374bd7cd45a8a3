/*
 * Signs in, plants a saved card in the fake server's profile, fills the cart and opens the payment
 * sheet, then checks the sheet's rows through their view bindings and the backend's cart after
 * each step. Two helpers find the sheet inside its modal and read the method id from the backend's
 * cart.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import com.cymero.modules.cart.presentation.ui.fragments.payment.PaymentMethodFragmentMvp
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.cymero.databinding.CheckoutPaymentItemLayoutBinding
import com.cymero.databinding.CheckoutPaymentLayoutBinding

// The payment method as the signed-in user picks it from the cart's payment sheet: the options come from the
// backend (cart/get_payment_options), the saved card is set by default, and the method picked instead is kept on the
// backend's cart (cart/set_payment) and shown in the cart.
@RunWith(RobolectricTestRunner::class)
class CartPaymentMethodScreenTest {
    private lateinit var cart: CartScreenApp

    @Before
    fun start() {
        cart = CartScreenApp()
    }

    @After
    fun stop() = cart.close()

    /**
     * The method fragment sits one level down, in the child manager of the modal found by its tag;
     * this gives null until both exist.
     */
    private fun paymentSheet(screen: CartFragmentMvp): PaymentMethodFragmentMvp? =
        screen.childFragmentManager.findFragmentByTag("PaymentModalFragment")
            ?.childFragmentManager?.fragments?.filterIsInstance<PaymentMethodFragmentMvp>()?.firstOrNull()

    /**
     * This is null while the cart has no "payment" object or no "methodId", so the waits on it
     * keep polling until the backend sets one.
     */
    private fun backendMethod(): String? = cart.backendCart().getAsJsonObject("payment")?.get("methodId")?.asString

    @Test
    fun theSavedCardIsTheDefaultAndTheMethodPickedIsKeptAndShown() {
        val (token, _) = cart.app.signIn("+70000000042")
        // The card is added under the server state's lock, before the cart is filled, so the
        // payment options fetched later include it.
        synchronized(cart.app.server.state) {
            cart.app.server.state.profile(token).add("cards", JsonParser.parseString("""[{"providerId": "bank",
                "providerName": "Bank", "methodId": "card-7", "methodType": "card", "methodName": "Card 4242"}]"""))
        }
        cart.add(1001)
        val screen = cart.openCart()
        cart.waitFor("the burger") { cart.lines().size == 1 }

        screen.binding!!.paymentLayout.performClick()
        // The "new_card" tag shows that the options list is drawn, so the rows are read only after
        // it appears.
        cart.waitFor("the user's payment options") { paymentSheet(screen)?.view?.findViewWithTag<android.view.View>("new_card") != null }
        cart.waitFor("the saved card set by default") { backendMethod() == "card-7" }
        cart.waitFor("the saved card chosen in the sheet") { paymentSheet(screen)!!.methodPresenter.defaultPaymentMethod?.methodId == "card-7" }
        val sheet = CheckoutPaymentLayoutBinding.bind(paymentSheet(screen)!!.view!!)
        val rows = (0 until sheet.paymentListContainer.childCount).map { CheckoutPaymentItemLayoutBinding.bind(sheet.paymentListContainer.getChildAt(it)) }
        // The saved card shows as its last four digits ("Card 4242" becomes "• • • • 4242"),
        // followed by the new-card option.
        assertEquals(listOf("• • • • 4242", "New card"), rows.map { it.paymentType.text.toString() })

        // The row click only selects the new card; the complete button is what sends the choice to
        // the backend.
        rows[1].contentLayout.performClick()
        sheet.completeButton.performClick()

        cart.waitFor("the new card at the backend") { backendMethod() == "new_card" }
        cart.waitFor("the new card in the cart") { screen.binding!!.paymentTitle.text.toString() == "New card" }
    }
}
