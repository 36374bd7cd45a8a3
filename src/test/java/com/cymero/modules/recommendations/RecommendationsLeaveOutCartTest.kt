/*
 * Puts product 2001 into the cart through the program's own add interactor and confirms that the
 * cart repository lists it. Then it opens double burger 1002's card and checks that its
 * recommendations hold only 2002. The order is fixed by data dependencies: the cola must be
 * fetched as a ProductFull before it can be added, and the cart must list it before the card
 * opens, so the card meets a cart that already holds the cola. openCard and cards repeat the
 * helpers of ProductRecommendationsScreenTest, but openCard here takes the product id directly.
 */
package com.cymero.modules.recommendations

import androidx.fragment.app.FragmentManager
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.menu.ui.ProductUi
import com.cymero.model.product.simple.ProductFull
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.menu.ui.OpenedMenu
import com.cymero.modules.product.presentation.ui.simple_product.SimpleProductFragmentMvp
import com.cymero.modules.recommendations.presentation.adapter.model.RecItemDelegateModel
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The recommendations a product card offers leave out what the cart already holds: with the cola in the cart, the
// double burger's card (which recommends the other categories' dishes) offers only the other drink.
@RunWith(RobolectricTestRunner::class)
class RecommendationsLeaveOutCartTest {
    private val app = OpenedMenu()

    @After
    fun stop() = app.close()

    @Test
    fun aProductInTheCartIsNotOfferedAgain() {
        val menu = app.open()
        val saved = app.main.getSharedPreferences("shared_preferences", 0)
        // Waits until the app has stored a language under language_state_key in the
        // shared_preferences file; the cart steps run only after that.
        app.waitFor("the app's language saved") { saved.getString("language_state_key", null) != null }

        // The cola goes into the cart through the program's add (as its card adds it).
        val cart = app.component.provideCartRepositoryProvider.get() as CartRepository
        var cola: ProductFull? = null
        // Fetches product 2001 with its variants on an io thread and keeps the variant whose
        // productId is 2001. The result comes back through the local var that the next wait polls;
        // an error is rethrown.
        app.component.productInteractorProvider.get().getFullProductWithVariants(null, 2001).subscribeOn(Schedulers.io())
            .subscribe({ variants -> cola = variants.first { it.productId == 2001 } }, { throw it })
        app.waitFor("the cola's product") { cola != null }
        var added: CartResult? = null
        // The interactor is built by hand over the app's cart and product type repositories. The
        // cola is added with both extra lists empty.
        AddCartItemInteractor(cart, app.component.provideProductTypeRepositoryProvider.get())
            .addToCart(cola!!, emptyList(), emptyList()).subscribeOn(Schedulers.io()).subscribe({ added = it }, { throw it })
        app.waitFor("the cola added") { added != null }
        // Any result other than CartResult.Success fails the test, with the result in the message.
        assertTrue("added: $added", added is CartResult.Success)
        // Each call blocks on a fresh checkoutCart from an io thread, so every poll of the next
        // wait reads the cart anew.
        fun inCart() = cart.checkoutCart().subscribeOn(Schedulers.io()).blockingGet().menuList.map { it.productId }
        // On failure, the description shows both the app's cart and the test server's carts.
        app.waitFor("the cola in the app's cart", { "cart ${inCart()}, backend ${app.server.state.carts}" }) { 2001 in inCart() }

        val burger = openCard(menu, 1002)
        fun items() = (burger.binding?.layoutRecommendations?.recyclerView?.adapter as? AsyncListDifferDelegationAdapter<*>)
            ?.items.orEmpty().filterIsInstance<RecItemDelegateModel>()
        app.waitFor("the recommendations of the burger's card", { "card $burger" }) { items().isNotEmpty() }
        // Of the burger's recommendations only 2002 is left, because 2001 is already in the cart.
        assertEquals(listOf("2002"), items().map { it.getModelId() })
    }

    private fun openCard(menu: MenuFragmentMvp, productId: Int): SimpleProductFragmentMvp {
        val product = app.shownItems(menu).filterIsInstance<ProductUi>().first { it.productId == productId }
        val before = cards(app.main.supportFragmentManager)
        menu.presenter.openProductScreen(product, false)
        fun card() = cards(app.main.supportFragmentManager).lastOrNull { it !in before && it.binding != null }
        app.waitFor("the card of $productId") { card() != null }
        return card()!!
    }

    private fun cards(fm: FragmentManager): List<SimpleProductFragmentMvp> =
        fm.fragments.flatMap { f -> listOfNotNull(f as? SimpleProductFragmentMvp) + cards(f.childFragmentManager) }
}
