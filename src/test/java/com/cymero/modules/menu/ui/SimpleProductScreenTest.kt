package com.cymero.modules.menu.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cymero.modules.product.presentation.ui.simple_product.SimpleProductFragmentMvp
import com.cymero.model.menu.ui.ProductUi
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// A simple product as the menu opens it: its card shows the served title in the menu's language (the app's
// language, saved at the host's start) and its modifiers; the shopper adds one modifier and presses the action
// button, and the product goes into the backend's cart with that modifier, its add reported to analytics.
@RunWith(RobolectricTestRunner::class)
class SimpleProductScreenTest {
    private val app = OpenedMenu()

    @After
    fun stop() = app.close()

    @Test
    fun aProductOpenedFromTheMenuGoesIntoTheCartWithTheChosenModifier() {
        val menu = app.open()
        // The host's start saves the app's language (the device's: English here) for the screens that read it.
        val saved = app.main.getSharedPreferences("shared_preferences", 0)
        app.waitFor("the app's language saved") { saved.getString("language_state_key", null) != null }
        val burger = app.shownItems(menu).filterIsInstance<ProductUi>().first { it.productId == 1001 }
        menu.presenter.openProductScreen(burger, false)

        app.waitFor("the product's modifiers", { "card ${app.find<SimpleProductFragmentMvp>()}" }) {
            (app.find<SimpleProductFragmentMvp>()?.binding?.rvModificators?.adapter?.itemCount ?: 0) > 0
        }
        val card = app.find<SimpleProductFragmentMvp>()!!
        val binding = card.binding!!
        assertEquals("Chicken burger", binding.tvProductTitle.text.toString())

        // The shopper adds the cheese (the first modifier's add area), then presses the action button.
        val list: RecyclerView = binding.rvModificators
        app.waitFor("the modifier row") { list.childCount > 0 }
        list.getChildAt(0)!!.findViewById<View>(R.id.background_empty_add_item)!!.performClick()
        val events = FirebaseAnalytics.getInstance(app.main).events
        val before = events.size
        binding.viewActionButtons.findViewById<View>(R.id.action_button)!!.performClick()

        fun lines() = synchronized(app.server.state) {
            app.server.state.carts.values.flatMap { it.getAsJsonArray("items").map { line -> line.asJsonObject } }
        }
        app.waitFor("the cart line", { "backend carts ${app.server.state.carts}" }) { lines().isNotEmpty() }
        val line = lines().single()
        assertEquals(1001, line.get("productId").asInt)
        assertEquals(1, line.get("quantity").asInt)
        assertEquals(listOf(111L to 1), line.getAsJsonArray("modifiers").map {
            it.asJsonObject.get("modifierId").asLong to (it.asJsonObject.get("quantity")?.asInt ?: 1)
        })
        // The add is reported to analytics with the product.
        fun added() = events.toList().drop(before).filter { it[0] == "add_to_cart" }.map { (it[1] as Bundle).getString("item_name") }
        app.waitFor("the add reported") { added().isNotEmpty() }
        assertEquals(listOf("Chicken burger"), added())
    }
}
