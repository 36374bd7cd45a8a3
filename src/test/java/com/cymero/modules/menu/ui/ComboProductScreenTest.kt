package com.cymero.modules.menu.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.menu.ui.ProductUi
import com.cymero.model.product.combo.ComboGroupTitleDelegateModel
import com.cymero.model.product.combo.ComboHeaderDelegateModel
import com.cymero.model.product.combo.ComboItemDelegateModel
import com.cymero.modules.cart.presentation.ui.fragments.CartFragmentMvp
import com.cymero.modules.product.presentation.ui.combo_product.ComboProductFragmentMvp
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R
import java.time.Duration

// A combo as the menu opens it: its card lists the served groups (each with its dishes) under the combo's title, a
// group's sole dish already chosen; the shopper taps a burger and presses the action button, and the combo goes into
// the backend's cart with the chosen dishes as its modifiers, at the price its card stated.
@RunWith(RobolectricTestRunner::class)
class ComboProductScreenTest {
    private val app = OpenedMenu()

    /**
     * Closes the activity, the Rx main-thread hook and the server, freeing port 8089 for the next
     * test's OpenedMenu.
     */
    @After
    fun stop() = app.close()

    @Test
    fun aComboPutTogetherFromItsGroupsGoesIntoTheCart() {
        val menu = app.open()
        val saved = app.main.getSharedPreferences("shared_preferences", 0)
        // waitFor keeps idling the main looper until the host has stored the language key, before
        // the card is opened.
        app.waitFor("the app's language saved") { saved.getString("language_state_key", null) != null }
        // first throws if product 3001 is not among the menu's shown products.
        val combo = app.shownItems(menu).filterIsInstance<ProductUi>().first { it.productId == 3001 }
        menu.presenter.openProductScreen(combo, false)

        // Each call looks the card and its adapter up again, because both are absent or null until
        // navigation has run.
        fun card() = app.find<ComboProductFragmentMvp>()
        // The adapter's type argument cannot be checked at run time; a non-matching or missing
        // adapter yields an empty list, so the wait below simply keeps polling.
        @Suppress("UNCHECKED_CAST")
        fun items(): List<BaseDelegateModel> =
            (card()?.binding?.modifiersList?.adapter as? AsyncListDifferDelegationAdapter<BaseDelegateModel>)?.items.orEmpty()
        // The second lambda only builds the timeout message.
        app.waitFor("the combo's groups", { "card ${card()}, items ${items()}" }) { items().any { it is ComboItemDelegateModel } }
        assertEquals("Burger combo", items().filterIsInstance<ComboHeaderDelegateModel>().single().name)
        assertEquals(listOf("Burger", "Drink"), items().filterIsInstance<ComboGroupTitleDelegateModel>().map { it.title })
        assertEquals(listOf("Chicken burger", "Double burger", "Cola 0.4"), items().filterIsInstance<ComboItemDelegateModel>().map { it.name })

        fun state(id: String) = items().filterIsInstance<ComboItemDelegateModel>().first { it.getModelId() == id }.state
        // "321-1" is the Drink group's sole dish, already chosen before any tap.
        assertEquals(ComboItemDelegateModel.ComboItemStateDelegate.SelectedDisabled, state("321-1"))

        // The shopper taps the double burger (a row answers a press and release, after its animation).
        val list = card()!!.binding!!.modifiersList
        // Row id of the double burger; its 312 reappears as the modifierId expected in the cart
        // line.
        val id = "312-1"
        val position = items().indexOfFirst { it.getModelId() == id }
        // A position only gets a view holder once it is laid out, so the row is scrolled in and
        // then awaited.
        list.scrollToPosition(position)
        app.waitFor("the row $id") { list.findViewHolderForAdapterPosition(position) != null }
        val holder = list.findViewHolderForAdapterPosition(position)!!
        val row = holder.itemView
        // A press and a release at (1, 1) inside the row, each stamped with the current uptime as
        // both down and event time.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            row.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // On timeout the message shows the checkbox, the row's scale, alpha and attachment, and
        // the presenter's stored item states.
        app.waitFor("$id chosen", { "checked ${row.findViewById<android.widget.CheckBox>(R.id.check_box)?.isChecked}, scaleX ${row.scaleX}, alpha ${row.alpha}, position ${holder.bindingAdapterPosition}, " +
            "attached ${row.isAttachedToWindow}, store ${card()?.presenter?.comboProduct?.comboGroupList?.flatMap { it.itemList }?.map { it.id to it.state }}" }) { state(id) == ComboItemDelegateModel.ComboItemStateDelegate.Selected }
        val add = card()!!.binding!!.actionButtons.findViewById<TextView>(R.id.action_button)!!
        // 299 is the combo's price as the card states it; the cart total at the end must match it.
        assertEquals(app.main.getString(R.string.product_action_add, 299), add.text.toString())
        add.performClick()

        fun lines() = synchronized(app.server.state) {
            app.server.state.carts.values.flatMap { it.getAsJsonArray("items").map { line -> line.asJsonObject } }
        }
        app.waitFor("the cart line", { "backend carts ${app.server.state.carts}" }) { lines().isNotEmpty() }
        val line = lines().single()
        assertEquals(3001, line.get("productId").asInt)
        // Sorted because only the set of modifiers matters: 312 is the tapped burger, 321 the
        // preselected drink.
        assertEquals(listOf(312L, 321L), line.getAsJsonArray("modifiers").map { it.asJsonObject.get("modifierId").asLong }.sorted())
        // The cart charges what the card stated.
        app.waitFor("the card to close") { card() == null }
        // The card must be gone first so that the cart tab's click opens the cart screen.
        app.main.findViewById<View>(R.id.navCart)!!.performClick()
        fun total() = app.find<CartFragmentMvp>()?.binding?.calculationLayout?.totalAmount?.text?.toString()
        // The cart shows the same 299 as the card's button, followed by the ruble sign.
        app.waitFor("the cart's total", { "shown ${total()}, screens ${app.main.supportFragmentManager.fragments}" }) { total() == "299 \u20bd" }
    }
}
