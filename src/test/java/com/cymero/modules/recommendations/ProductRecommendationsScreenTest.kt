/*
 * Opens the menu, opens burger 1001's card through the menu presenter as a tap would, then waits
 * for the card's recommendations list to fill and checks that it offers only product 2001, named
 * "Cola 0.4", in a visible row. product() picks the ProductUi the menu shows. openCard() notes the
 * cards already present so it can pick out the new one once its view exists. offered() reads the
 * items straight from the list's adapter. Every wait goes through app, which is closed after each
 * test.
 */
package com.cymero.modules.recommendations

import android.view.View
import androidx.fragment.app.FragmentManager
import com.cymero.model.menu.ui.ProductUi
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.menu.ui.OpenedMenu
import com.cymero.modules.product.presentation.ui.simple_product.SimpleProductFragmentMvp
import com.cymero.modules.recommendations.presentation.adapter.model.RecItemDelegateModel
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A product card opened from the menu asks the backend for the product's recommendations and shows the offered
// products in its recommendations row.
@RunWith(RobolectricTestRunner::class)
class ProductRecommendationsScreenTest {
    private val app = OpenedMenu()

    @After
    fun stop() = app.close()

    @Test
    fun theBurgerCardOffersTheDrinkTheMenuRecommendsForIt() {
        // The menu and the chosen product travel together as a pair, because openCard needs the
        // menu's presenter to open the card.
        val card = openCard(product(app.open(), 1001))
        val offered = offered(card)
        assertEquals(listOf("2001"), offered.map { it.getModelId() })
        assertEquals("Cola 0.4", offered.single().name)
        assertTrue(card.binding!!.layoutRecommendations.root.visibility == View.VISIBLE)
    }

    private fun product(menu: MenuFragmentMvp, productId: Int) =
        menu to app.shownItems(menu).filterIsInstance<ProductUi>().first { it.productId == productId }

    private fun openCard(shown: Pair<MenuFragmentMvp, ProductUi>): SimpleProductFragmentMvp {
        val (menu, product) = shown
        val before = cards(app.main.supportFragmentManager)
        menu.presenter.openProductScreen(product, false)
        // A card counts only if it was not there before the open and its binding is set, so an
        // older card or one whose view is not yet created is skipped.
        fun card() = cards(app.main.supportFragmentManager).lastOrNull { it !in before && it.binding != null }
        app.waitFor("the card of ${product.productId}") { card() != null }
        return card()!!
    }

    /**
     * Walks each fragment's child manager as well, so cards nested inside other fragments are
     * found along with top-level ones.
     */
    private fun cards(fm: FragmentManager): List<SimpleProductFragmentMvp> =
        fm.fragments.flatMap { f -> listOfNotNull(f as? SimpleProductFragmentMvp) + cards(f.childFragmentManager) }

    private fun offered(card: SimpleProductFragmentMvp): List<RecItemDelegateModel> {
        // A missing binding, a missing list or an adapter of another type yields an empty list
        // instead of throwing, so the wait below just keeps polling.
        fun items() = (card.binding?.layoutRecommendations?.recyclerView?.adapter as? AsyncListDifferDelegationAdapter<*>)
            ?.items.orEmpty().filterIsInstance<RecItemDelegateModel>()
        app.waitFor("the recommendations of the card", { "card $card" }) { items().isNotEmpty() }
        return items()
    }
}
