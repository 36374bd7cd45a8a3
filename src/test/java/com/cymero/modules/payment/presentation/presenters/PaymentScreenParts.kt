/*
 * Builds a PaymentPresenter from the app's own repositories, interactors and mappers over a local
 * BackendServer, and fills the interfaces the payment path barely touches with reflection proxies
 * made by only. The ServiceDataRepository proxy hands every repository the server's base URL and
 * token-1, so checkout/start and checkout/get reach the local server. The CartRepository proxy
 * reads the mutable cart field on each call, so a test can replace cart before attaching a view.
 * Fields initialize top to bottom, so each one can use those above it, and close() releases them
 * in reverse.
 */
package com.cymero.modules.payment.presentation.presenters

import backend.BackendServer
import com.cymero.data.shared_prefs.*
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.di.module.*
import com.cymero.domain.models.CurrencyMapper
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.TimeSelectRepository
import com.cymero.domain.service.*
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.model.*
import com.cymero.model.brand.Brands
import com.cymero.model.cart.*
import com.cymero.model.cart.cities.CityModel
import com.cymero.model.cart.discount.DiscountModel
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.auth.domain.tokenManagers.*
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.modules.map.domain.interactors.addresses.MyAddressesInteractor
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.order_history.data.errors.OrderHistoryErrorProcessor
import com.cymero.modules.order_history.data.mappers.OrderMapper
import com.cymero.modules.order_status.data.repositories.OrderStatusRepositoryImpl
import com.cymero.modules.payment.data.errors.PaymentErrorProcessor
import com.cymero.modules.payment.data.mappers.PaymentMapper
import com.cymero.modules.payment.data.repositories.PaymentRepositoryImpl
import com.cymero.modules.payment.domain.interactors.*
import com.cymero.modules.payment.utils.CheckoutUUIDHelper
import com.cymero.navigation.KfcRouter
import com.cymero.network.api.PaymentApi
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import com.google.gson.Gson
import io.reactivex.*
import java.lang.reflect.Proxy
import javax.inject.Provider
import net.openid.appauth.AuthorizationService
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The payment screen's presenter as the payment screen gets it, built from the app's own classes over the backend
// stand-in on 127.0.0.1 (checkout/start, checkout/get) for a signed-in user; the cart side is the cart it is given.
class PaymentScreenParts : AutoCloseable {
    // Left-out pieces: the members the path reaches answer; other streams fail, other members throw.
    inline fun <reified T> only(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "toString") "stand-in" else answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                // When answer returns null, the member's return type picks the fallback. A void
                // member just returns, and each Rx type gets a stream that fails with the member's
                // name, so an unexpected call fails only once it is subscribed. Any other return
                // type throws at once.
                Void.TYPE -> null
                // The error Single is cast to the member's Single type by the proxy's final cast;
                // its element type is erased at run time.
                Single::class.java -> Single.error<Any>(UnsupportedOperationException(method.name))
                Completable::class.java -> Completable.error(UnsupportedOperationException(method.name))
                Flowable::class.java -> Flowable.error<Any>(UnsupportedOperationException(method.name))
                else -> throw UnsupportedOperationException(method.name)
            }
        } as T

    /**
     * Robolectric's application is the context for SharedPreferences, secure storage,
     * AuthorizationService and the database built below.
     */
    val context = RuntimeEnvironment.getApplication()
    /**
     * Initializers and init blocks run in text order, so both content providers are set up before
     * any later field builds app classes.
     */
    init { Robolectric.setupContentProvider(FirebaseInitProvider::class.java); Robolectric.setupContentProvider(PicassoProvider::class.java) } // as the system starts them
    /**
     * start() returns the server itself, so its baseUrl() can go into the ServiceData below.
     */
    val server = BackendServer().start()
    /**
     * getServiceData carries the server's base URL and the same token-1 that SecureTokenStorage
     * receives below. getImagesUrl and getCity answer with empty text, and every other member
     * takes the defaults of only.
     */
    val serviceData = only<ServiceDataRepository> { name, _ ->
        when (name) {
            "getImagesUrl", "getCity" -> ""
            "getServiceData" -> Single.just(ServiceData(server.baseUrl(), "", "Bearer token-1", "token-1", "push-1", "", "store-1", 0L, "device-1", "ru", false))
            else -> null
        }
    }
    /**
     * The call adapter comes from the app's NetworkModule, so PaymentApi and the checkout API
     * return the same Rx types here as in the app.
     */
    val retrofit = Retrofit.Builder().baseUrl("http://localhost/").client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(NetworkModule().provideCallAdapterFactory()).build()
    /**
     * The same checkoutApi goes to PaymentRepositoryImpl and to OrderStatusRepositoryImpl, so
     * starting the checkout and polling it share one client.
     */
    val checkoutApi = NetworkModule().provideCheckoutApi(retrofit)
    /**
     * Every analytics member answers Unit, a non-null value, so no analytics call reaches the
     * failing defaults.
     */
    val analytics = only<AnalyticsService> { _, _ -> Unit }
    /**
     * apply writes the access token before the auth managers below are built over this storage,
     * and then returns the storage itself.
     */
    val tokens = SecureTokenStorage(context).apply { writeToken("access_key", "token-1") }
    /**
     * Every feature flag reads as off; any other config member takes the defaults of only.
     */
    val config = only<ConfigRepository> { name, _ -> if (name == "isFeatureEnabled") false else null }
    /**
     * AuthManager's refresh lambda throws, so a token refresh on this path fails at once.
     */
    val authRouter = AuthTokenRouterManager(config,
        AuthStateManager(tokens, AuthorizationService(context), { analytics }), AuthManager(tokens, { throw UnsupportedOperationException("refresh") }))
    /**
     * One ActiveOrdersByCheckoutSharedPrefs instance is shared by ActiveOrderManager and
     * PaymentRepositoryImpl, so both read and write the same stored orders.
     */
    val activeOrders = ActiveOrdersByCheckoutSharedPrefs(context, Gson())
    /**
     * The two only proxies get their interface types from the constructor's parameters and answer
     * null to every member, so each call falls back to the defaults.
     */
    val activeOrderManager = ActiveOrderManager(serviceData, only { _, _ -> null }, authRouter, config, activeOrders, only { _, _ -> null })
    val payments = PaymentRepositoryImpl(serviceData, retrofit.create(PaymentApi::class.java), checkoutApi,
        PaymentMapper(), PaymentErrorProcessor(), activeOrders, activeOrderManager, CheckoutUUIDHelper(CheckoutUUIDPrefs(context)))
    /**
     * The Dagger-generated factory is called directly with a Provider of the context; close()
     * closes this database.
     */
    val db = StorageModule_ProvideDatabaseFactory(StorageModule(), Provider { context }).get()

    // The cart as the cart screen leaves it: picked up at store-1 and paid with the saved card card-1.
    var cart = CartModel(
        41L, DeliveryAddress("", "", "", ""), "", true, "store-1", "", "", false, emptyList(),
        49700, DiscountModel(0, "", 0, emptyList(), "", false, "", "", "", "", ""), 49700, 49700,
        Currency.RussianCurrency, "", "no_error", emptyList(), false, false, "", "", DeliveryInactiveModel(false, "", ""),
        LogisticsModel("", "", "", 0, emptyList(), Brands.KFC, null), CurrentPaymentModel("sber", "card", "card-1", ""), "", "", "", "", 0, 0
    )
    /**
     * Single.just(cart) is evaluated at each call, so a reassigned cart is what checkoutCart and
     * getCartSummary hand out next.
     */
    val carts = only<CartRepository> { name, _ ->
        when (name) { "checkoutCart" -> Single.just(cart); "getCartSummary" -> Single.just(listOf(cart)); else -> null }
    }
    /**
     * The city's store is store-1, the same store as the cart and ServiceData.
     */
    val city = CityModel("City", "", "City", "RU", "city-1", "city-1", "", "store-1", true, true, "")
    /**
     * observeCities and fetchCities both yield the one city; DefaultStoreInteractor and
     * CheckoutStartInteractor read cities through this proxy.
     */
    val cities = only<CitiesRepository> { name, _ ->
        when (name) {
            "observeCities" -> Flowable.just(listOf(city))
            "fetchCities" -> Single.just(listOf(city)).flatMap { Single.just(it) }
            else -> null
        }
    }
    /**
     * The last argument is taken from Injector.appComponent, cast to the generated
     * DaggerAppComponent.AppComponentImpl, so the app's own AuthLogInRouterInteractor is used.
     */
    val presenter = PaymentPresenter(context,
        CheckoutStartInteractor(payments, carts, cities, authRouter, analytics),
        PaymentResultInteractor(OrderStatusRepositoryImpl(checkoutApi, serviceData, db, OrderMapper(CurrencyMapper(), ImageUrlBuilder(serviceData)),
            analytics, OrderHistoryErrorProcessor()), serviceData, MyAddressesInteractor(carts, only { _, _ -> null }), analytics, only { _, _ -> null }, carts),
        RebuildCartInteractor(only { _, _ -> null }, only { _, _ -> null }, only { _, _ -> null }, DefaultStoreInteractor(cities, serviceData)),
        payments, only { _, _ -> null }, FinishPlatformPayInteractor(payments), analytics, KfcRouter(),
        TimeSelectInteractor(only<TimeSelectRepository> { _, _ -> null }, carts),
        (Injector.appComponent as DaggerAppComponent.AppComponentImpl).authLogInRouterInteractorProvider.get() as AuthLogInRouterInteractor)

    override fun close() {
        // The presenter is destroyed first, so its work ends before the database and server it
        // uses are closed.
        presenter.onDestroy()
        db.close()
        server.close()
    }
}
