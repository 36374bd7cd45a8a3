package com.cymero.modules.cart.presentation.ui.fragments

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.model.Currency
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.cart.presentation.ui.adapters.checkout.CartItemRecyclerAdapter
import com.cymero.modules.cart.presentation.ui.fragments.host.CartHostFragmentMvp
import com.cymero.network.dto.cart.CartResponseDto
import com.cymero.ui.activities.NativeModuleActivity
import com.cymero.utils.checkout.PriceHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import com.squareup.picasso.PicassoProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.cymero.kfc_delivery.R

// The cart screen as the user opens it (the Cart tab in NativeModuleActivity): what was added to the
// cart, stored as the program stores the backend's cart answer, is listed with its prices, and the pay button
// carries the cart's total.
@RunWith(RobolectricTestRunner::class)
class CartScreenTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // Schedulers as the program has them: the main thread is the main looper, even where an earlier test in this
        // process fixed RxAndroid's main scheduler to another one when it was first made.
        RxJavaPlugins.reset()
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        // backend_url's port; another run on this machine may hold it for a while
        val end = System.currentTimeMillis() + 180_000
        while (!::server.isInitialized) {
            try { server = BackendServer().start(8089) } catch (e: Exception) { if (System.currentTimeMillis() > end) throw e; Thread.sleep(500) }
        }
        // The system starts the providers the libraries bring (the image loader's gives it its context).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopBackend() {
        RxAndroidPlugins.reset()
        server.close()
    }

    // The backend's cart after two burgers and a drink were added (cart/add_item), priced in kopecks.
    private val addedAnswer = """{"status": 200, "value": {"cartId": 41, "currency": "RUB", "totalAmount": 49700,
        "originalAmount": 49700, "activeAmount": 49700, "delivery": {"storeId": "store-1", "serviceType": "ClickCollect"},
        "payments": [{"paymentOption": {"providerId": "sber", "methodType": "card", "methodId": "card-1"}}],
        "items": [
          {"itemId": 1, "productType": "Dish", "quantity": 2, "unitPrice": 19900, "price": {"amount": 19900},
           "total": {"amount": 39800}, "originalAmount": 39800, "product": {"productId": 1001, "translation": {"ru": {"title": "Burger"}}}},
          {"itemId": 2, "productType": "Dish", "quantity": 1, "unitPrice": 9900, "price": {"amount": 9900},
           "total": {"amount": 9900}, "originalAmount": 9900, "product": {"productId": 2001, "translation": {"ru": {"title": "Drink"}}}}]}}"""

    // The main looper runs until the condition holds; the cart is read on Rx threads and posted back.
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 90_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun cartScreen(main: FragmentActivity): CartFragmentMvp? =
        main.supportFragmentManager.fragments.filterIsInstance<CartHostFragmentMvp>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<CartFragmentMvp>()?.firstOrNull()

    // Starts the program, stores the backend's cart answer as the program stores it, and taps the Cart tab.
    private fun cartTabHolding(answer: String): ActivityController<NativeModuleActivity> {
        val started = Robolectric.buildActivity(NativeModuleActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val component = Injector.appComponent as DaggerAppComponent.AppComponentImpl
        // The start's own cart step creates a cart for the default store and stores it; the added cart replaces it.
        val carts = component.provideCartRepositoryProvider.get() as CartRepository
        waitFor("the start's cart") { carts.observeCartChanges().subscribeOn(Schedulers.io()).blockingFirst().isNotEmpty() }
        val serviceData = ServiceData(server.baseUrl(), "", "", "", "", "", "store-1", 0L, "device-1", "ru", false)
        component.provideCartInitializerProvider.get()
            .saveCartResponse(Gson().fromJson(answer, CartResponseDto::class.java), serviceData).subscribeOn(Schedulers.io()).blockingAwait()
        started.get().findViewById<View>(R.id.navCart)!!.performClick()
        return started
    }

    @Test
    fun theCartListsWhatWasAddedWithItsPricesAndTheTotalToPay() {
        val started = cartTabHolding(addedAnswer)
        val main = started.get()
        waitFor("the cart's lines") { cartScreen(main)?.binding?.productListLayout?.productListRecycler?.adapter?.itemCount == 2 }

        val screen = cartScreen(main)!!
        val lines = (screen.binding!!.productListLayout.productListRecycler.adapter as CartItemRecyclerAdapter).items
        assertEquals(listOf(Triple("Burger", 2, 39800), Triple("Drink", 1, 9900)), lines.map { Triple(it.title, it.quantity, it.priceTotal) })
        // Signed out: the button asks to log in and pay the total.
        val total = PriceHelper.formatPriceWithCurrency(49700, Currency.RussianCurrency)
        assertEquals(main.getString(R.string.cart_login_and_buy_button, total), screen.binding!!.buyButton.text.toString())
        started.close() // its views leave the window: late answers post no frame into the next test
    }

    // The Cart tab with nothing in the cart: its Back to menu shows the menu with the Menu tab checked.
    @Test
    fun theEmptyCartsBackToMenuShowsTheMenuWithItsTabChecked() = CartScreenApp().use { cart ->
        val main = cart.app.activity
        main.findViewById<View>(R.id.navCart)!!.performClick()
        cart.waitFor("the empty cart") { cart.cartScreen()?.binding?.cartEmptyLayout?.isShown == true }
        cart.cartScreen()!!.binding!!.returnMenuButton.performClick()
        cart.waitFor("the cart to go") { cart.cartScreen()?.view?.isShown != true } // the menu stays under the cart
        assertTrue(main.supportFragmentManager.findFragmentByTag("MenuFragment")!!.requireView().isShown)
        assertEquals(R.id.navMenu, main.findViewById<BottomNavigationView>(R.id.bottom_navigation_custom)!!.selectedItemId)
    }

    // A line whose chosen extra has a title only in another language than the app's is still stored and listed.
    @Test
    fun aLineWithAnExtraTitledInAnotherLanguageOnlyIsListed() {
        val answer = """{"status": 200, "value": {"cartId": 42, "currency": "RUB", "totalAmount": 25900,
            "originalAmount": 25900, "activeAmount": 25900, "delivery": {"storeId": "store-1", "serviceType": "ClickCollect"},
            "items": [{"itemId": 1, "productType": "Dish", "quantity": 1, "unitPrice": 25900, "price": {"amount": 19900},
              "total": {"amount": 25900}, "originalAmount": 25900, "product": {"productId": 1001, "translation": {"ru": {"title": "Burger"}}},
              "modifiers": [
                {"modifierId": 111, "productId": 1101, "groupType": "Extra", "price": {"amount": 3000}, "quantity": 1, "modifier": {"title": {"en": "Cheese", "ru": "Cheese"}}},
                {"modifierId": 112, "productId": 1102, "groupType": "Extra", "price": {"amount": 3000}, "quantity": 1, "modifier": {"title": {"en": "Bacon"}}}]}]}}"""
        val started = cartTabHolding(answer)
        val main = started.get()
        waitFor("the cart's line") { cartScreen(main)?.binding?.productListLayout?.productListRecycler?.adapter?.itemCount == 1 }

        val line = (cartScreen(main)!!.binding!!.productListLayout.productListRecycler.adapter as CartItemRecyclerAdapter).items.single()
        assertEquals("Burger", line.title)
        assertEquals(listOf("111" to "Cheese", "112" to ""), line.modifiers.map { it.modifierId to it.title }.sortedBy { it.first })
        started.close() // its views leave the window: late answers post no frame into the next test
    }
}
