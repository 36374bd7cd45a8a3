/*
 * Checks the checkout start interactor against the real payment repository, order status
 * repository and app network module, with collaborators that are not under test replaced by
 * proxies. The cart repository proxy builds its cart from cartId, and serverCart stores the
 * backend's copy under the same id, so a test sets both before calling startCheckout. The result
 * is checked as a PaymentInfo, then by what the start left behind: stored active orders, the poll
 * interval and analytics events. Finally the order is fetched back through
 * OrderStatusRepositoryImpl into a database built by the app's StorageModule.
 */
package com.cymero.modules.payment.domain.interactors

import android.app.Application
import backend.BackendServer
import com.cymero.data.shared_prefs.*
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage
import com.cymero.di.module.*
import com.cymero.domain.models.CurrencyMapper
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.service.*
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.model.*
import com.cymero.model.brand.Brands
import com.cymero.model.cart.*
import com.cymero.model.cart.cities.CityModel
import com.cymero.model.cart.discount.DiscountModel
import com.cymero.model.errors.payment.*
import com.cymero.model.order_history.Order
import com.cymero.model.payment.PaymentInfo
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.auth.domain.tokenManagers.*
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.order_history.data.errors.OrderHistoryErrorProcessor
import com.cymero.modules.order_history.data.mappers.OrderMapper
import com.cymero.modules.order_status.data.repositories.OrderStatusRepositoryImpl
import com.cymero.modules.payment.analytics_events.OrderCreatedEvent
import com.cymero.modules.payment.data.errors.PaymentErrorProcessor
import com.cymero.modules.payment.data.mappers.PaymentMapper
import com.cymero.modules.payment.data.repositories.PaymentRepositoryImpl
import com.cymero.modules.payment.utils.CheckoutUUIDHelper
import com.cymero.network.api.PaymentApi
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import com.google.gson.*
import io.reactivex.*
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import net.openid.appauth.AuthorizationService
import okhttp3.OkHttpClient
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Placing an order: the cart's checkout starts through the payment repository and the app's Retrofit API against
// the backend stand-in on 127.0.0.1, which prices it from the catalogue; the order is then read back through the
// order status repository. Refused carts reach the caller as the repository maps them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutStartInteractorTest {

    // Only the members the classes call answer; any other member fails the test.
    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T
    /**
     * Returns Nothing, so it fits any branch of a proxy's answer; the message names the member
     * that was called unexpectedly.
     */
    private fun no(name: String): Nothing = throw UnsupportedOperationException(name)

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test gets a fresh instance and server, because JUnit builds the class anew for every
     * test; tearDown closes it.
     */
    private val server = BackendServer().start()
    private val serviceData = only<ServiceDataRepository> { name, _ ->
        if (name == "getImagesUrl") "" else if (name != "getServiceData") no(name)
        else Single.just(ServiceData(server.baseUrl(), "", "Bearer token-1", "token-1", "push-1", "", "store-1", 0L, "device-1", "ru", false))
    }
    /**
     * The call adapter factory comes from the app's NetworkModule, so API calls return the app's
     * own Rx types; the base url here is a placeholder.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(NetworkModule().provideCallAdapterFactory()).build()
    private val checkoutApi = NetworkModule().provideCheckoutApi(retrofit)
    /**
     * Filled by the analytics proxy and read by the first test to count OrderCreatedEvent.
     */
    private val events = mutableListOf<Any>()
    /**
     * The first argument is cast to a List and null entries are dropped, so a call with any other
     * first argument throws.
     */
    private val analytics = only<AnalyticsService> { name, args ->
        if (name == "logEvents" || name == "dispatchEvents") events.addAll((args[0] as List<*>).filterNotNull()) else no(name)
    }
    // Signed in: the token store the config's flag selects holds an access token.
    private val tokens = SecureTokenStorage(context).apply { writeToken("access_key", "token-1") }
    /**
     * Every feature flag reads as off.
     */
    private val config = only<ConfigRepository> { name, _ -> if (name == "isFeatureEnabled") false else no(name) }
    /**
     * The AuthManager refresh lambda throws, so any token refresh fails the test.
     */
    private val authRouter = AuthTokenRouterManager(config,
        AuthStateManager(tokens, AuthorizationService(context), { analytics }), AuthManager(tokens, { no("refresh") }))
    private val activeOrders = ActiveOrdersByCheckoutSharedPrefs(context, Gson())
    /**
     * The two proxies with no answers make any call into those collaborators fail.
     */
    private val activeOrderManager = ActiveOrderManager(serviceData, only { n, _ -> no(n) }, authRouter, config, activeOrders, only { n, _ -> no(n) })
    private val paymentRepository = PaymentRepositoryImpl(serviceData, retrofit.create(PaymentApi::class.java), checkoutApi,
        PaymentMapper(), PaymentErrorProcessor(), activeOrders, activeOrderManager, CheckoutUUIDHelper(CheckoutUUIDPrefs(context)))

    // The cart as the cart repository keeps it; the backend keeps its own copy under the same id.
    private var cartId = 41L
    /**
     * 49700 is the same amount the backend computes for serverCart's lines, and the payment
     * matches the backend cart's sber card-1.
     */
    private fun cart(id: Long) = CartModel(
        id, DeliveryAddress("", "", "", ""), "", true, "store-1", "", "", false, emptyList(),
        49700, DiscountModel(0, "", 0, emptyList(), "", false, "", "", "", "", ""), 49700, 49700,
        Currency.RussianCurrency, "", "no_error", emptyList(), false, false, "", "", DeliveryInactiveModel(false, "", ""),
        LogisticsModel("", "", "", 0, emptyList(), Brands.KFC, null), CurrentPaymentModel("sber", "card", "card-1", ""), "", "", "", "", 0, 0
    )
    private val city = CityModel("City", "", "City", "RU", "city-1", "city-1", "", "store-1", true, true, "")
    /**
     * cart(cartId) is evaluated on each checkoutCart call, so changing cartId between calls
     * changes which backend cart is started.
     */
    private val interactor = CheckoutStartInteractor(paymentRepository,
        only { name, _ -> if (name == "checkoutCart") Single.just(cart(cartId)) else no(name) },
        only { name, _ -> if (name == "observeCities") Flowable.just(listOf(city)) else no(name) }, authRouter, analytics)

    /**
     * Replaces any earlier backend cart under this id: two of product 1001 and one of product
     * 2001, collected at storeId.
     */
    private fun serverCart(id: Long, storeId: String) {
        server.state.carts[id] = JsonParser.parseString("""{"storeId": "$storeId", "deliveryType": "ClickCollect",
            "items": [{"productId": 1001, "quantity": 2}, {"productId": 2001, "quantity": 1}],
            "payment": {"providerId": "sber", "methodId": "card-1", "methodType": "card"}}""").asJsonObject
    }

    @After fun tearDown() = server.close()

    @Test
    fun theCartIsPlacedAsAnOrderAndReadBack() {
        serverCart(41L, "store-1")
        // blockingGet blocks until the Single succeeds and throws its error otherwise.
        val info = interactor.startCheckout().blockingGet()
        // Checkout id 1 is the backend's first order; the cart id 41 and store-1 come back
        // unchanged.
        assertEquals(PaymentInfo.SavedCardPaymentInfo(1L, "sber", "card-1", "card", "Created", 41L, "store-1"), info)
        // kept as an active order, polled at the fast interval, reported as created
        assertEquals(setOf(1L), activeOrders.activeOrders.checkoutIds)
        assertEquals(IntervalState.FAST.seconds, activeOrderManager.intervalSubject.value)
        assertEquals(1, events.count { it is OrderCreatedEvent })
        // each line of the order-created event names its own product
        val created = (events.single { it is OrderCreatedEvent } as OrderCreatedEvent).getBody() as OrderCreatedEvent.OrderCreatedGalvenorBody
        assertEquals(listOf("1001", "2001"), created.order.lines.map { it.product.ids["kFCSystem"] })

        // The database comes from the app's Dagger-generated factory, with the Robolectric
        // application as its context.
        val db = StorageModule_ProvideDatabaseFactory(StorageModule(), Provider { context }).get()
        val orders = OrderStatusRepositoryImpl(checkoutApi, serviceData, db,
            OrderMapper(CurrencyMapper(), ImageUrlBuilder(serviceData)), analytics, OrderHistoryErrorProcessor())
        // The cast assumes a success state; any other state fails the test with a
        // ClassCastException.
        val order = (orders.fetchOrder(info.checkoutId).blockingGet() as CustomStates.Data.Success<Order>).value
        // priced from the catalogue: 2 x 199.00 + 1 x 99.00
        assertEquals(listOf("order-1", "cookingPending", 49700), listOf(order.orderId, order.status, order.resultAmount))
        assertEquals(listOf(1001 to 2, 2001 to 1), order.lines!!.map { it.productId to it.qty })
        // loadOrder is read after fetchOrder and by the same checkout id, 1.
        assertEquals("order-1", orders.loadOrder(1L).blockingFirst().orderId)
        db.close()
    }

    @Test
    fun aRefusedCartAndAnUnknownCartFailWithTheirCartIdAndPlaceNothing() {
        // store-2 is the restaurant the backend refuses as closed.
        serverCart(42L, "store-2")
        cartId = 42L
        // awaitDone waits at most 10 seconds; single() requires exactly one error.
        val closed = interactor.startCheckout().test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        // errorCode holds the cart id, 42, and code holds the backend's validation code.
        assertEquals(42L to "cart.validation.closed", (closed as CartValidationException).errorCode to closed.code)

        // No backend cart exists under 99, so the start fails with HTTP 404.
        cartId = 99L
        val unknown = interactor.startCheckout().test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(99L, (unknown as UnknownCheckoutStartException).errorCode)
        assertTrue(unknown.message!!.contains("404"))

        // Neither failure stores an active order or creates one at the backend.
        assertEquals(emptySet<Long>(), activeOrders.activeOrders.checkoutIds)
        assertTrue(server.state.orders.isEmpty())
    }
}
