package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.cymero.kfc_delivery.R

// The cart screen as the program opens it, over a cart filled through the app's add-to-cart: the minus button on a
// single one removes the line (cart/delete_item). Removing the last line leaves the screen's empty state; a removal
// the backend refuses leaves the line in the list and shows the error the cart screen gives.
@RunWith(RobolectricTestRunner::class)
class CartRemovalScreenTest {
    private lateinit var cart: CartScreenApp

    @Before
    fun start() {
        cart = CartScreenApp()
    }

    @After
    fun stop() = cart.close()

    @Test
    fun removingTheLastLineShowsTheEmptyCart() {
        cart.add(1001)
        val screen = cart.openCart()
        cart.waitFor("the line") { cart.lines().size == 1 }

        cart.row(1001).binding.minusBtn.performClick()
        cart.waitFor("the empty cart") { screen.binding!!.cartEmptyLayout.visibility == View.VISIBLE }
        assertEquals(emptyMap<Int, Int>(), cart.backendLines())
        assertEquals(View.GONE, screen.binding!!.cartLinearLayout.visibility)
    }

    @Test
    fun aRemovalTheBackendRefusesKeepsTheLineAndShowsTheError() {
        cart.add(1001)
        cart.add(2001)
        val screen = cart.openCart()
        cart.waitFor("the two lines") { cart.lines().size == 2 }
        // The drink's line goes from the backend's cart behind the app's back: its removal is refused (cart.item.not_found).
        synchronized(cart.app.server.state) {
            val items = cart.app.server.state.carts.values.single().getAsJsonArray("items")
            items.remove(items.single { it.asJsonObject.get("productId").asInt == 2001 })
        }

        val earlier = ShadowToast.shownToastCount()
        cart.row(2001).binding.minusBtn.performClick()
        val error = screen.getString(R.string.default_error)
        cart.waitFor("the error message") {
            ShadowToast.shownToastCount() > earlier && ShadowToast.getLatestToast()?.view?.let { texts(it) }?.contains(error) == true
        }
        assertEquals(listOf(1001 to 1, 2001 to 1), cart.lines().map { it.productId to it.quantity })
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
