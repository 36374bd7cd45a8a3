package com.cymero.modules.cart.presentation.ui.fragments

import com.cymero.model.Currency
import com.cymero.utils.checkout.PriceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// The cart screen as the program opens it, over a cart filled through the app's add-to-cart: the plus button of a
// line raises its quantity at the backend (cart/update_item), the minus button of a single one removes the line
// (cart/delete_item), and the list and the total to pay follow the backend's answers.
@RunWith(RobolectricTestRunner::class)
class CartItemChangesScreenTest {
    private lateinit var cart: CartScreenApp

    @Before
    fun start() {
        cart = CartScreenApp()
    }

    @After
    fun stop() = cart.close()

    @Test
    fun plusRaisesALineAndMinusOnTheLastOneRemovesIt() {
        cart.add(1001)
        cart.add(2001)
        assertEquals(mapOf(1001 to 1, 2001 to 1), cart.backendLines())
        val screen = cart.openCart()
        cart.waitFor("the two lines") { cart.lines().size == 2 }

        cart.row(1001).binding.plusBtn.performClick()
        cart.waitFor("two burgers") { cart.lines().firstOrNull { it.productId == 1001 }?.quantity == 2 }
        assertEquals(mapOf(1001 to 2, 2001 to 1), cart.backendLines())

        cart.row(2001).binding.minusBtn.performClick()
        cart.waitFor("the drink removed") { cart.lines().size == 1 }
        assertEquals(mapOf(1001 to 2), cart.backendLines())
        assertEquals(listOf(Triple(1001, 2, 39800)), cart.lines().map { Triple(it.productId, it.quantity, it.priceTotal) })
        // Signed out: the button asks to log in and pay the total.
        val total = PriceHelper.formatPriceWithCurrency(39800, Currency.RussianCurrency)
        assertEquals(screen.getString(R.string.cart_login_and_buy_button, total), screen.binding!!.buyButton.text.toString())
    }
}
