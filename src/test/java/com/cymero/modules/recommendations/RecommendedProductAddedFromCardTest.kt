/*
 * Plays the shopper on the burger's card: opens product 1001 from the menu and presses the plus
 * icon on the first recommendation row. It waits for the card's presenter to collect the chosen
 * item, then presses the action button. Finally it waits for the server's carts to hold exactly
 * products 1001 and 2001, one of each. The card is looked up with app.find on every poll, so the
 * same lookup works before and after the card appears.
 */
package com.cymero.modules.recommendations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cymero.model.menu.ui.ProductUi
import com.cymero.modules.menu.ui.OpenedMenu
import com.cymero.modules.product.presentation.ui.simple_product.SimpleProductFragmentMvp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// A recommended product chosen on a product card goes into the cart with the product: the shopper raises the offered
// drink's count on the burger's card and presses the action button, and the backend's cart holds both.
@RunWith(RobolectricTestRunner::class)
class RecommendedProductAddedFromCardTest {
    private val app = OpenedMenu()

    @After
    fun stop() = app.close()

    @Test
    fun theChosenDrinkGoesIntoTheCartWithTheBurger() {
        val menu = app.open()
        val saved = app.main.getSharedPreferences("shared_preferences", 0)
        app.waitFor("the app's language saved") { saved.getString("language_state_key", null) != null }
        val burger = app.shownItems(menu).filterIsInstance<ProductUi>().first { it.productId == 1001 }
        menu.presenter.openProductScreen(burger, false)

        // The wait below counts laid-out child rows rather than adapter items, so the click that
        // follows has a row view to hit.
        fun list(): RecyclerView? = app.find<SimpleProductFragmentMvp>()?.binding?.layoutRecommendations?.recyclerView
        app.waitFor("the offered drink's row", { "card ${app.find<SimpleProductFragmentMvp>()}, rows ${list()?.adapter?.itemCount}" }) {
            (list()?.childCount ?: 0) > 0
        }
        val card = app.find<SimpleProductFragmentMvp>()!!
        list()!!.getChildAt(0)!!.findViewById<View>(R.id.iv_rec_plus)!!.performClick()
        // The action button is pressed only after the presenter reports the chosen item, so the
        // add carries the drink.
        app.waitFor("the drink chosen") { card.presenter.collectRecommendedItems().isNotEmpty() }
        card.binding!!.viewActionButtons.findViewById<View>(R.id.action_button)!!.performClick()

        // Reads under the server state's lock and flattens the items of every cart into one list
        // of JSON lines.
        fun lines() = synchronized(app.server.state) {
            app.server.state.carts.values.flatMap { it.getAsJsonArray("items").map { line -> line.asJsonObject } }
        }
        app.waitFor("the burger and the drink in the cart", { "backend carts ${app.server.state.carts}" }) {
            // The set comparison ignores order and duplicates; the count and quantities are
            // checked next.
            lines().map { it.get("productId").asInt }.toSet() == setOf(1001, 2001)
        }
        // Sorting by productId makes the check independent of the order the lines were stored in;
        // each product must appear once with quantity 1.
        assertEquals(listOf(1001 to 1, 2001 to 1), lines().map { it.get("productId").asInt to it.get("quantity").asInt }.sortedBy { it.first })
    }
}
