package com.cymero.modules.menu.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.config.data.shared_prefs.BackendConfigSharedPrefs
import com.cymero.modules.product.presentation.ui.simple_product.SimpleProductFragmentMvp
import com.cymero.model.menu.ui.ProductUi
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    // A signed-in shopper taps a product that the one-ruble promotion names (the catalogue's 1001): its menu row says
    // so, and its card shows the one-ruble info, which leads to the promotion's products.
    @Test
    fun aOneRublePromotionProductsCardShowsItsOneRubleInfo() {
        // Signed in on the stand-in's web page, the tokens kept as the sign-in sheet keeps them; a returning shopper's
        // start opens the menu.
        val url = app.server.baseUrl() + "/api/mobilebff/api/v1/auth/callback?phone=" + Uri.encode("+70000000062")
        val cookies = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.headers("Set-Cookie") }
        BackendConfigSharedPrefs(RuntimeEnvironment.getApplication()).save(mapOf("mobile.use_own_auth" to "false"))
        (app.component.authManagerProvider.get() as AuthManager).setAccessToken(
            cookies.first { it.startsWith("access_token=") }.substringAfter("=").substringBefore(";"))
        app.component.provideUserActionRepositoryProvider.get().setOnboardingShown()
        app.startSession()

        fun burgerRow(): View? = app.find<MenuFragmentMvp>()?.binding?.rvMenuRecycler?.let { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_product_title)?.text?.toString() == "Chicken burger" }
        }
        app.waitFor("the burger's row marked one-ruble") { burgerRow()?.findViewById<View>(R.id.tv_one_ruble_promo_title)?.isShown == true }
        burgerRow()!!.findViewById<View>(R.id.cv_price_container)!!.performClick()

        app.waitFor("the card's one-ruble info", { "card ${app.find<SimpleProductFragmentMvp>()}" }) {
            app.find<SimpleProductFragmentMvp>()?.binding?.includeOneRublePromoInfoLayout?.root?.visibility == View.VISIBLE
        }
        val card = app.find<SimpleProductFragmentMvp>()!!.binding!!
        assertEquals("Chicken burger", card.tvProductTitle.text.toString())
        val info = card.includeOneRublePromoInfoLayout.infoLayout
        assertTrue(info.isShown)
        assertEquals("Products for 1 \u20bd", (info.getChildAt(0) as TextView).text.toString())
    }
}
