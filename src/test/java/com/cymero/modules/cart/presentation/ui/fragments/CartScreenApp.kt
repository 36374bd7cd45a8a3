package com.cymero.modules.cart.presentation.ui.fragments

import android.os.Looper
import android.view.View
import com.cymero.model.Currency
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.menu.Product
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.cart.presentation.ui.adapters.checkout.CartItemRecyclerAdapter
import com.cymero.modules.cart.presentation.ui.fragments.host.CartHostFragmentMvp
import com.cymero.navigation.Screens
import com.cymero.testing.forgetPlayServicesManifestRead
import com.google.gson.JsonObject
import com.squareup.picasso.PicassoProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The program started as AccountApp starts it (the backend stand-in on a free port), with the cart the start itself
// created at the backend; products go in through the app's own add-to-cart, and the cart screen is opened with the
// program's router. With a phone the shopper signs in on the stand-in before the start, as AccountApp.signIn does.
class CartScreenApp(phone: String? = null) : AutoCloseable {
    val app: AccountApp
    val carts: CartRepository

    init {
        // Schedulers as the program has them: the main thread is the main looper.
        RxJavaPlugins.reset()
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        forgetPlayServicesManifestRead()
        app = AccountApp()
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the image loader's provider, as the system starts it
        app.component.provideUserActionRepositoryProvider.get().setOnboardingShown()
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // and the member's loyalty onboarding
        carts = app.component.provideCartRepositoryProvider.get() as CartRepository
        phone?.let { app.signIn(it) }
        app.start()
        waitFor("the start's cart at the backend and in the app") {
            synchronized(app.server.state) { app.server.state.carts.isNotEmpty() } &&
                carts.getCartSummary().subscribeOn(Schedulers.io()).blockingGet().isNotEmpty()
        }
    }

    /** The backend's cart: its lines as product id to quantity, and the whole stored cart. */
    fun backendLines(): Map<Int, Int> = synchronized(app.server.state) {
        app.server.state.carts.values.single().getAsJsonArray("items")
            .associate { it.asJsonObject.get("productId").asInt to it.asJsonObject.get("quantity").asInt }
    }

    fun backendCart(): JsonObject = synchronized(app.server.state) { app.server.state.carts.values.single().deepCopy() }

    /** Puts one of a product into the cart through the app's add-to-cart. */
    fun add(productId: Int, type: Product.ProductType = Product.ProductType.DISH) {
        var result: CartResult? = null
        var error: Throwable? = null
        carts.addCartItem(CartItem(id = "", productId = productId, productType = type, isCoupon = false, title = "",
            price = 0, currency = Currency.RussianCurrency, quantity = 1, modifiers = emptyList()))
            .subscribeOn(Schedulers.io()).subscribe({ result = it }, { error = it })
        waitFor("product $productId added") { result != null || error != null }
        error?.let { throw it }
    }

    fun openCart(): CartFragmentMvp {
        app.component.kfcRouterProvider.get().navigateTo(Screens.cartHostScreen())
        waitFor("the cart screen") { cartScreen()?.binding != null }
        return cartScreen()!!
    }

    fun cartScreen(): CartFragmentMvp? =
        app.activity.supportFragmentManager.fragments.filterIsInstance<CartHostFragmentMvp>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<CartFragmentMvp>()?.firstOrNull()

    fun lines(): List<CartItem> =
        (cartScreen()?.binding?.productListLayout?.productListRecycler?.adapter as? CartItemRecyclerAdapter)?.items.orEmpty()

    /** The row the cart list shows for a product, laid out. */
    fun row(productId: Int): CartItemRecyclerAdapter.ViewHolder {
        val recycler = cartScreen()!!.binding!!.productListLayout.productListRecycler
        val position = lines().indexOfFirst { it.productId == productId }
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, recycler.measuredHeight)
        return recycler.findViewHolderForAdapterPosition(position) as CartItemRecyclerAdapter.ViewHolder
    }

    /** The main looper runs until the condition holds; the cart is read and written on Rx threads. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 90_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    override fun close() {
        RxAndroidPlugins.reset()
        app.close()
    }
}
