package com.cymero.modules.product

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cymero.modules.payment.CheckoutApp
import com.cymero.modules.product.presentation.ui.combo_product.ComboProductFragmentMvp
import com.cymero.modules.product.presentation.ui.simple_product.SimpleProductFragmentMvp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// From the program's start: the combo's card opened from the menu and closed, then right after it the double burger's
// card, which shows its own texts and puts the burger into the cart.
@RunWith(RobolectricTestRunner::class)
class CardAfterCardTest {
    private val app = CheckoutApp()

    @After
    fun stop() = app.close()

    @Test
    fun aCardOpenedRightAfterAnotherClosedShowsItsProductAndAddsIt() {
        app.tapOnMenu("Burger combo")
        app.waitFor("the combo's card") { (app.find<ComboProductFragmentMvp>()?.binding?.modifiersList?.childCount ?: 0) > 0 }
        app.find<ComboProductFragmentMvp>()!!.binding!!.ivCloseBtn.performClick()
        // Until its sheet has slid away the closing card covers the menu (a shopper's tap lands on it); a tap behind it
        // opens a card that the closing card's exit then closes, leaving the combo's hidden card.
        app.waitFor("the combo's card to close") { app.find<ComboProductFragmentMvp>() == null }

        app.tapOnMenu("Double burger")
        app.waitFor("the burger's card") { // its title, then its composition a step later
            app.find<SimpleProductFragmentMvp>()?.let { it.binding?.tvProductTitle?.text?.toString() == "Double burger" && "Two fillets" in app.texts(it.view) } == true
        }
        val card = app.find<SimpleProductFragmentMvp>()!!
        val shown = app.texts(card.view)
        assertTrue(shown.toString(), shown.contains("Two fillets"))
        card.binding!!.viewActionButtons.findViewById<View>(R.id.action_button)!!.performClick()
        app.waitFor("the burger in the cart") { app.backendCart().getAsJsonArray("items").any { it.asJsonObject.get("productId").asInt == 1002 } }
    }

    // From the program's start, the double burger taken into the cart: the bottom bar's Cart tab shows its price beside
    // the tab's label, within the tab.
    @Test
    fun aProductTakenIntoTheCartShowsItsPriceOnTheCartTab() {
        app.tapOnMenu("Double burger")
        app.waitFor("the burger's card") { app.find<SimpleProductFragmentMvp>()?.binding?.tvProductTitle?.text?.toString() == "Double burger" }
        app.find<SimpleProductFragmentMvp>()!!.binding!!.viewActionButtons.findViewById<View>(R.id.action_button)!!.performClick()

        val tab = app.app.activity.findViewById<ViewGroup>(R.id.navCart)!!
        app.waitFor("the price on the Cart tab") { tab.findViewById<TextView>(R.id.notification_badge)?.let { it.isShown && it.width > 0 } == true }
        val badge = tab.findViewById<TextView>(R.id.notification_badge)!!
        assertEquals("249 \u20bd", badge.text.toString())
        assertTrue(app.texts(tab).toString(), app.texts(tab).containsAll(listOf("Cart", "249 \u20bd")))
        assertTrue("badge ${badge.left}..${badge.right} in a tab ${tab.width} wide", badge.width > 0 && badge.left >= 0 && badge.right <= tab.width)
    }
}
