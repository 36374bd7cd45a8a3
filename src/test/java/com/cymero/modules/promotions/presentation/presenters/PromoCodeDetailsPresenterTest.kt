/*
 * Drives PromoCodeDetailsPresenter's activate button against hand-built fakes. Proxies stand in
 * for the cart repositories, and the cart they return is rebuilt on every call from the mutable
 * items and discount. A swappable server lambda decides what applying a code does to that
 * discount. The view records each call as a short string, so one click's whole reaction can be
 * compared as a list, and setUp's trampolined schedulers let that reaction finish inside the click
 * itself.
 */
package com.cymero.modules.promotions.presentation.presenters

import android.app.Application
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.Currency
import com.cymero.model.brand.Brands
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.CurrentPaymentModel
import com.cymero.model.cart.DeliveryAddress
import com.cymero.model.cart.DeliveryInactiveModel
import com.cymero.model.cart.LogisticsModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.discount.DiscountModel
import com.cymero.model.menu.Product
import com.cymero.model.promocodes.PromoCodeConditionUi
import com.cymero.modules.cart.domain.interactors.error_processor.DiscountUnauthorizedError
import com.cymero.modules.cart.domain.repositories.CartPromoCodeRepository
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.promotions.data.mappers.PromoCodesMapper
import com.cymero.modules.promotions.domain.interactors.PromoCodesInteractorImpl
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import com.cymero.modules.promotions.presentation.views.PromoCodeDetailsView
import com.cymero.utils.TimeFormatUtil
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.cymero.kfc_delivery.R

// A promo code's details screen: "activate" goes through PromoCodesInteractorImpl to the cart's promo-code
// repository, checks the cart the server hands back, and the view's button and messages follow the result.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoCodeDetailsPresenterTest {

    /**
     * Each recorded view call, in order; activate clears it before every click.
     */
    private val shown = mutableListOf<String>()
    /**
     * Every code that reached applyPromoCode, in the case it was passed, kept across all clicks of
     * one test.
     */
    private val applied = mutableListOf<String>()
    private var items = listOf(item("11"))
    /**
     * Starts with no code and inactive; server lambdas overwrite it and it stays as the last one
     * left it, so a later click can still find an earlier code in the cart.
     */
    private var discount = discount("", false)
    // What the server does with an applied code: the discount it leaves in the cart, or an error.
    private var server: (String) -> Single<CartResult> = { discount = discount(it.uppercase(), true); Single.just(CartResult.Success()) }

    /**
     * Builds a JDK dynamic proxy for interface T that passes each call's method name and arguments
     * to answer, with an empty array in place of null for calls without arguments; whatever answer
     * returns is the call's result, so it must fit the method's return type.
     */
    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Two of a product at 19900 each, matching the 39800 totals that cart() reports.
     */
    private fun item(id: String) = CartItem(id = id, productId = id.toInt(), productType = Product.ProductType.DISH,
        isCoupon = false, title = "item $id", price = 19900, currency = Currency.RussianCurrency, quantity = 2, modifiers = emptyList())

    /**
     * The first field is 5 for a named code and 0 for none; the tests vary only the code and the
     * active flag.
     */
    private fun discount(code: String, active: Boolean) = DiscountModel(if (code.isEmpty()) 0 else 5, "", 0, emptyList(), "", active, "", "", "", code, "")

    /**
     * Rebuilt on every call, so each repository answer reflects items and discount as they stand
     * at that moment.
     */
    private fun cart() = CartModel(
        7L, DeliveryAddress("", "", "", ""), "", true, "store-1", "", "", false, items, 39800, discount, 39800, 39800,
        Currency.RussianCurrency, "", "no_error", emptyList(), false, false, "", "", DeliveryInactiveModel(false, "", ""),
        LogisticsModel("", "", "", 0, emptyList(), Brands.KFC, null), CurrentPaymentModel("", "", "", ""), "", "", "", "", 0, 0
    )

    /**
     * Only checkoutCart and getCartSummary answer, both with the current cart; any other method
     * throws UnsupportedOperationException.
     */
    private val cartRepository = only<CartRepository> { name, _ ->
        when (name) { "checkoutCart" -> Single.just(cart()); "getCartSummary" -> Single.just(listOf(cart())); else -> throw UnsupportedOperationException(name) }
    }
    /**
     * Records the code before handing it to server, so applied lists a code even when server then
     * fails.
     */
    private val cartPromoCodeRepository = only<CartPromoCodeRepository> { name, args ->
        if (name == "applyPromoCode") { applied += args[0] as String; server(args[0] as String) } else throw UnsupportedOperationException(name)
    }
    private val serviceData = only<ServiceDataRepository> { name, _ -> if (name == "getDeviceId") "ru" else throw UnsupportedOperationException(name) }

    /**
     * Both close methods record the same string; the loader and message methods record nothing and
     * so never appear in the expected lists.
     */
    private val view = object : PromoCodeDetailsView {
        override fun showPromoAlmostApplied() { shown += "almost applied" }
        override fun showNotificationEmptyCart() { shown += "empty cart" }
        override fun setApplyButtonState(enabled: Boolean, visible: Boolean, loading: Boolean) { shown += "button $enabled $visible $loading" }
        override fun showErrorToast(messageId: Int, isLong: Boolean) { shown += "error $messageId" }
        override fun showPromoApplied(applied: Boolean) { shown += "applied $applied" }
        override fun updatePromoCodeDetails(details: PromoCodeConditionUi) { shown += "details" }
        override fun closeScreenWithAnimation() { shown += "close" }
        override fun closeScreen() { shown += "close" }
        override fun showLoader() = Unit
        override fun hideLoader() = Unit
        override fun showMessage(message: String) = Unit
        override fun showMessageToast(title: String, message: String?) = Unit
        override fun showInfoToast(messageId: Int, duration: Int?) = Unit
        override fun showReviewWindow() = Unit
    }
    private lateinit var presenter: PromoCodeDetailsPresenter

    @Before
    fun setUp() {
        // With trampolined main and io schedulers, the presenter's chain runs on the test thread,
        // so everything it shows is recorded by the time onBtnActivateClicked returns.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val context = RuntimeEnvironment.getApplication()
        // Any call on this PromoCodesRepository throws UnsupportedOperationException.
        val interactor = PromoCodesInteractorImpl(only<PromoCodesRepository> { name, _ -> throw UnsupportedOperationException(name) },
            cartRepository, cartPromoCodeRepository)
        presenter = PromoCodeDetailsPresenter(context, interactor,
            PromoCodesMapper(serviceData, TimeFormatUtil(), ImageUrlBuilder(serviceData), context.resources))
        presenter.attachView(view)
    }

    @After
    fun tearDown() {
        // Resetting keeps the trampoline handlers from reaching other test classes in the same
        // run.
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    /**
     * Returns a copy of only the calls this click produced.
     */
    private fun activate(code: String): List<String> = shown.run { clear(); presenter.onBtnActivateClicked(code); toList() }

    @Test
    fun activatingACodeAppliesItToTheCartAndTheButtonShowsItApplied() {
        // The server keeps the code in its own case; the cart's code still counts as the one activated.
        assertEquals(listOf("button true true false", "button false false false"), activate("chicken10"))
        // The code is recorded as typed, while the default server stores CHICKEN10 in the
        // discount.
        assertEquals(listOf("chicken10"), applied)
    }

    @Test
    fun anEmptyCartAnInactiveCodeAndAServerRefusalEachGetTheirOwnMessage() {
        // With no items, the empty-cart notice appears and applied stays empty, so the code never
        // reaches the repository.
        items = emptyList()
        assertEquals(listOf("button true true false", "empty cart", "button false true false"), activate("chicken10"))
        assertEquals(emptyList<String>(), applied)

        // The inactive discount set by the next click stays in the cart for the two clicks after
        // it, since neither of their server lambdas writes discount.
        items = listOf(item("12"))
        server = { discount = discount(it, false); Single.just(CartResult.Success()) }
        // The server keeps wings5 but inactive, which shows the almost-applied notice and hides
        // the button.
        assertEquals(listOf("button true true false", "almost applied", "button false false false"), activate("wings5"))

        // A known cart error from the server brings its own message.
        server = { Single.error(DiscountUnauthorizedError(R.string.checkout_promocode_unauthorized)) }
        // The error's string id goes to the toast; the button stays visible but disabled.
        assertEquals(listOf("button true true false", "error ${R.string.checkout_promocode_unauthorized}", "button false true false"),
            activate("other"))

        // The server answers but another code stays in the cart: the code was not applied.
        server = { Single.just(CartResult.Success()) }
        // This success leaves the inactive wings5 in the cart, so third does not match and the
        // default apply error is shown.
        assertEquals(listOf("button true true false", "error ${R.string.cart_promocode_apply_error_default}", "button false true false"),
            activate("third"))
        // Each of the three codes reached the repository whatever its outcome; the empty-cart
        // click added none.
        assertEquals(listOf("wings5", "other", "third"), applied)
    }
}
