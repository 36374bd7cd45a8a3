/*
 * Checks the stop-list path of the cart screen from start to finish. Two products are added
 * through CartScreenApp. The drink is then put on store-1's stop list in the backend's catalogue,
 * and a plus tap on the burger brings back the drink's line as inactive. The cart screen then
 * shows a modal whose child fragment lists the inactive dishes. Its remove button drops the drink
 * from the backend cart and closes the modal. Each test gets a fresh CartScreenApp, which is
 * closed afterwards.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import androidx.appcompat.widget.AppCompatTextView
import com.cymero.databinding.UnavailableDishesLayoutBinding
import com.cymero.modules.cart.presentation.ui.fragments.unavailable_dishes.UnavailableDishesFragmentMvp
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// A dish the store stopped while it sat in the cart: the backend answers its line as inactive on the next cart change,
// and the cart screen opens the unavailable dishes sheet listing it; its remove button drops it from the backend cart.
@RunWith(RobolectricTestRunner::class)
class CartUnavailableDishesScreenTest {
    private lateinit var cart: CartScreenApp

    @Before
    fun start() {
        cart = CartScreenApp()
    }

    @After
    fun stop() = cart.close()

    /**
     * The list sits two fragment levels down. The modal is found by its tag in the cart screen's
     * child manager, and the list fragment in the modal's own child manager. The result is null
     * until both exist.
     */
    private fun sheet(screen: CartFragmentMvp): UnavailableDishesFragmentMvp? =
        screen.childFragmentManager.findFragmentByTag("UnavailableDishesModalFragment")
            ?.childFragmentManager?.fragments?.filterIsInstance<UnavailableDishesFragmentMvp>()?.firstOrNull()

    @Test
    fun aDishTheStoreStoppedIsListedAsUnavailableAndDropped() {
        cart.add(1001)
        cart.add(2001)
        val screen = cart.openCart()
        cart.waitFor("the two lines") { cart.lines().size == 2 }
        // The title is read from the app's own line, so the sheet assertion does not depend on how
        // the product is named.
        val drink = cart.lines().first { it.productId == 2001 }.title
        // The stop list is edited under the same lock that CartScreenApp's backend reads take.
        synchronized(cart.app.server.state) {
            val stops = cart.app.server.state.catalogue.getAsJsonObject("menu").getAsJsonObject("stopList")
            stops.add("store-1", JsonArray().apply { add(2001) })
        }

        // The plus goes to the burger, not the drink, so this cart change leaves the drink's line
        // in place for the backend to mark inactive.
        cart.row(1001).binding.plusBtn.performClick()
        cart.waitFor("the drink inactive in the cart list") { cart.lines().any { it.productId == 2001 && it.inactive } }
        // These waits run in order (the modal, then its list fragment's binding, then its rows)
        // because each lookup gives null or zero until the step before it has happened.
        cart.waitFor("the sheet") { screen.childFragmentManager.findFragmentByTag("UnavailableDishesModalFragment") != null }
        cart.waitFor("the sheet's list screen") { sheet(screen)?.binding != null }
        cart.waitFor("the unavailable dishes") { (sheet(screen)?.binding?.unavailableProductListContainer?.childCount ?: 0) > 0 }
        val list: UnavailableDishesLayoutBinding = sheet(screen)!!.binding!!
        assertEquals(listOf(drink), (0 until list.unavailableProductListContainer.childCount).map {
            list.unavailableProductListContainer.getChildAt(it).findViewById<AppCompatTextView>(R.id.itemName)!!.text.toString()
        })

        // Once the drop reaches the backend, only the burger's line is left there, and the modal
        // is gone from the cart screen's fragments.
        list.removeFromCart.performClick()
        cart.waitFor("the stopped dish dropped at the backend") { 2001 !in cart.backendLines() }
        cart.waitFor("the sheet closed") { screen.childFragmentManager.findFragmentByTag("UnavailableDishesModalFragment") == null }
        assertEquals(setOf(1001), cart.backendLines().keys)
    }
}
