package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cymero.modules.cart.presentation.ui.fragments.one_ruble.OneRubleAllPromotionsFragmentMvp
import com.cymero.modules.one_ruble_promo.presentation.ui.OneRubleProductsFragmentMvp
import com.cymero.modules.promotions.presentation.ui.PromotionsScreenTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.cymero.kfc_delivery.R

// The one-ruble promotion in a signed-in shopper's cart: the start caches the running promotions, the cart shows
// the one-ruble one with the count of the others (the partner's), and a tap on it opens the sheet of its products.
@RunWith(RobolectricTestRunner::class)
class CartOneRublePromoScreenTest {
    private lateinit var cart: CartScreenApp

    @Before
    fun start() {
        cart = CartScreenApp("+70000000071")
    }

    @After
    fun stop() = cart.close()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** Opens the cart with the cart tab of the host's bottom navigation. */
    private fun openCart(): CartFragmentMvp {
        cart.app.activity.findViewById<View>(R.id.navCart)!!.performClick()
        cart.waitFor("the cart screen") { cart.cartScreen()?.binding != null }
        return cart.cartScreen()!!
    }

    @Test
    fun theCartShowsTheOneRublePromotionAndOpensItsProducts() {
        cart.add(1001)
        val banner = openCart().binding!!.oneRublePromotionLayout
        // The banner's layout shows before the promotion reaches it: the promotion's title is awaited.
        cart.waitFor("the one-ruble banner") { banner.tvTitle.text.toString() in setOf("A burger for one ruble", "Бургер за рубль") }
        assertEquals(View.VISIBLE, banner.root.visibility)
        assertEquals(View.VISIBLE, banner.cvPromotionsNumber.visibility)

        banner.cvInternal.performClick()
        // The sheet lists the products that the promotion names, each row laid out with its title.
        fun rows(): List<View> = cart.app.activity.supportFragmentManager.all().filterIsInstance<OneRubleProductsFragmentMvp>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_promo_products)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()
        cart.waitFor("the sheet's products") { rows().size == 2 }
        assertEquals(listOf("Chicken burger", "Double burger"), rows().map { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() })
        assertTrue(rows().all { it.isShown && it.height > 0 })
    }

    // The badge with the count of the other promotions opens the sheet that lists them all, each row laid out.
    @Test
    fun theCountOfTheOtherPromotionsOpensTheirList() {
        cart.add(1001)
        val banner = openCart().binding!!.oneRublePromotionLayout
        cart.waitFor("the one-ruble banner") { banner.cvPromotionsNumber.visibility == View.VISIBLE }

        banner.cvPromotionsNumber.performClick()
        fun rows(): List<View> = cart.app.activity.supportFragmentManager.all().filterIsInstance<OneRubleAllPromotionsFragmentMvp>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_promotions)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()
        // The one-ruble promotion's card and the partners' section with the partner's card, in the app's language.
        fun shown() = rows().flatMap { texts(it) }
        cart.waitFor("the promotions' rows") {
            shown().containsAll(listOf("A burger for one ruble", "A cinema ticket")) || shown().containsAll(listOf("Бургер за рубль", "Билет в кино"))
        }
        assertTrue(rows().all { it.isShown && it.height > 0 })
    }

    /** The cart tab, the banner's one-ruble card, and the sheet it opens. */
    private fun openSheet(): () -> View? {
        val banner = openCart().binding!!.oneRublePromotionLayout
        cart.waitFor("the one-ruble banner") { banner.cvInternal.isShown }
        banner.cvInternal.performClick()
        return { cart.app.activity.supportFragmentManager.all().filterIsInstance<OneRubleProductsFragmentMvp>().firstOrNull()?.view }
    }

    // The promotion's progress towards its order sum reads the same on the promotions page and in the cart's sheet.
    @Test
    fun thePromotionsPageAndTheSheetShowTheSameProgress() {
        cart.add(1001)
        val page = PromotionsScreenTest.openPromotionsTab(cart.app)
        cart.waitFor("the page's one-ruble card") { PromotionsScreenTest.shownRow(page, 3)?.let { "199 ₽ of 300 ₽" in PromotionsScreenTest.texts(it) } == true }
        val sheet = openSheet()
        cart.waitFor("the sheet's progress") { sheet()?.findViewById<TextView>(R.id.tvProgress)?.text?.toString() == "199 ₽ of 300 ₽" }
    }

    // Once the cart reaches the order sum, a price in the sheet puts its product into the cart as the promotion's line
    // at one ruble and the row shows it added; its delete takes the line out, and the price adds it again.
    @Test
    fun aPriceInTheSheetAddsThePromotionsLineAndItsDeleteRemovesIt() {
        cart.add(1001)
        cart.add(1002)
        val sheet = openSheet()
        fun rows(): List<View> = sheet()?.findViewById<RecyclerView>(R.id.rv_promo_products)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()
        fun added() = rows().map { it.findViewById<View>(R.id.tv_count)!!.isShown }
        fun price() = rows()[0].findViewById<View>(R.id.btn_price)!!
        cart.waitFor("the sheet's prices") { rows().size == 2 && rows().all { it.findViewById<View>(R.id.btn_price)!!.isEnabled } }

        price().performClick()
        cart.waitFor("the chicken burger added") { added() == listOf(true, false) }
        val lines = cart.backendCart().getAsJsonArray("items").map { it.asJsonObject }
        assertEquals(listOf(false, false, true), lines.map { it.has("promoProduct") })
        cart.waitFor("the cart's one-ruble line") { cart.lines().count { it.productId == 1001 && it.promoProduct && it.priceTotal == 100 } == 1 }

        price().performClick()
        cart.waitFor("the chicken burger deleted") { added() == listOf(false, false) }
        assertEquals(mapOf(1001 to 1, 1002 to 1), cart.backendLines())
        price().performClick()
        cart.waitFor("the chicken burger added again") { added() == listOf(true, false) }
    }

    // With the order sum reached the cart says "Choose your item"; its card opens the sheet, laid out in its dialog's
    // window with its products and their prices, and the sheet's close takes it away, leaving the cart.
    @Test
    @Config(qualifiers = "w360dp-h740dp-mdpi")
    fun theChosenItemsSheetShowsItsPricesAndItsCloseTakesItAway() {
        cart.add(1001)
        cart.add(1002)
        val banner = openCart().binding!!.oneRublePromotionLayout
        cart.waitFor("the condition met") { banner.tvConditionText.isShown && banner.tvConditionText.text.toString() == "Conditions met. Choose your item" }
        banner.cvInternal.performClick()
        fun sheet() = cart.app.activity.supportFragmentManager.all().filterIsInstance<OneRubleProductsFragmentMvp>().firstOrNull()
        fun rows(): List<View> = sheet()?.binding?.rvPromoProducts?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()
        fun prices() = rows().map { it.findViewById<TextView>(R.id.btn_price)!!.text.toString() }
        // Each row lies inside the sheet's window, with its height.
        fun inWindow(v: View): Boolean {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            return v.isShown && v.height > 0 && at[1] >= 0 && at[1] + v.height <= v.rootView.height
        }
        cart.waitFor("the sheet's rows with their prices") { prices() == listOf("199₽ 1₽", "249₽ 1₽") && rows().all { inWindow(it) } }

        sheet()!!.binding!!.btnPromoCodeDetailsClose.performClick()
        cart.waitFor("the sheet gone") { sheet() == null }
        assertTrue(cart.cartScreen()!!.binding!!.oneRublePromotionLayout.root.isShown)
    }

    private fun texts(v: View): List<String> = when {
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.isShown -> listOf(v.text.toString())
        else -> emptyList()
    }
}
