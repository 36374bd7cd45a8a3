/*
 * Starts a cart screen app for each test and assembles the promo code read path by hand from the
 * app's component. It then checks isPromoApplied before and after a code is applied. Wiring
 * follows the constructor dependencies: CheckoutRepositoryImpl first, then PromocodeRepositoryImpl
 * over it, then a TokenManager for a guest whose repositories give fixed answers, and last the
 * interactor over all three. The code is applied through the component's own promo code
 * repository, not the hand-built one, so the read side must pick it up from what the live cart
 * stored.
 */
package com.cymero.modules.user_promocodes

import android.os.Handler
import android.os.Looper
import com.cymero.data.api.CartApi
import com.cymero.data.mappers.UnavailableDishesMapper
import com.cymero.data.memory_storage.MemoryStorage
import com.cymero.domain.repositories.PushRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.modules.authorization.domain.interactors.UserTokenRefreshInteractor
import com.cymero.modules.authorization.domain.models.TokenData
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository
import com.cymero.modules.cart.presentation.ui.fragments.CartScreenApp
import com.cymero.modules.checkout.data.mappers.CheckoutMapper
import com.cymero.modules.checkout.data.repositories.CheckoutRepositoryImpl
import com.cymero.modules.checkout.data.repositories.promocode.PromocodeRepositoryImpl
import com.cymero.model.menu.Product
import com.cymero.modules.user_promocodes.domain.interactors.UserPromocodesInteractorImpl
import com.cymero.utils.IdfaDeviceIdHelper
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

// The user's promo codes read the cart through the checkout module's repository (CheckoutRepositoryImpl and its
// mapper over the checkout table the live cart keeps). With the cart the start created holding the combo and the
// promotion's code applied through the cart's own promo code path, the interactor reports that discount as applied
// and the checkout it reads carries the cart's id, store, line and code. Pieces the read path never reaches (the old
// checkout's error processor, the bridge's menu update, the sign-in's token store) are only<T> stand-ins.
@RunWith(RobolectricTestRunner::class)
class UserPromocodeCheckoutTest {
    /**
     * Builds a java.lang.reflect.Proxy for interface T that sends every call to answer with the
     * method name and the arguments, or an empty array when there are none. toString is answered
     * directly, so printing the proxy never reaches answer.
     */
    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "toString") "stand-in" else answer(method.name, args ?: emptyArray())
        } as T

    private lateinit var cart: CartScreenApp

    @Before
    fun start() { cart = CartScreenApp() }

    @After
    fun stop() = cart.close()

    @Test
    fun anAppliedCodeIsReadBackFromTheCartAsTheUserPromoCodesSeeIt() {
        val c = cart.app.component
        val context = RuntimeEnvironment.getApplication()
        val serviceData = c.serviceDataRepositoryProvider.get() as ServiceDataRepository
        // The CartApi comes from the app's Retrofit, so the hand-built repositories talk to the
        // same server as the live cart.
        val cartApi = (c.provideRetrofitProvider.get() as Retrofit).create(CartApi::class.java)
        // The permissions, the database and the cart initializer come from the component; the two
        // only arguments throw on any call.
        val checkout = CheckoutRepositoryImpl(cartApi, c.provideDatabaseProvider.get(), CheckoutMapper(context),
            UnavailableDishesMapper(c.currencyMapperProvider.get()), c.provideCartInitializerProvider.get(), serviceData,
            c.permissionsHelperProvider.get(), only { name, _ -> throw UnsupportedOperationException(name) },
            c.analyticsServiceProvider.get() as AnalyticsService, only { name, _ -> throw UnsupportedOperationException(name) })
        val promocodes = PromocodeRepositoryImpl(cartApi, checkout, serviceData, MemoryStorage(),
            c.provideCartInitializerProvider.get(), only { name, _ -> throw UnsupportedOperationException(name) })
        // readToken gives a fixed TokenData, and every other call returns null.
        val guest = only<AuthorizationRepository> { name, _ -> if (name == "readToken") TokenData("", "") else null }
        // listenFcmToken never emits, so the TokenManager gets no push token during the test.
        val push = only<PushRepository> { name, _ -> if (name == "listenFcmToken") Flowable.never<String>() else null }
        // The refresh interactor's supplier and the third TokenManager argument both answer null
        // to every call.
        val tokens = TokenManager(guest, push, only { _, _ -> null }, UserTokenRefreshInteractor({ only { _, _ -> null } }, guest),
            IdfaDeviceIdHelper({ serviceData }, context), context, MemoryStorage(), Handler(Looper.getMainLooper()))
        val interactor = UserPromocodesInteractorImpl(only { name, _ -> throw UnsupportedOperationException(name) },
            checkout, c.userRepositoryProvider.get(), promocodes, tokens)

        // Each call blocks on a fresh isPromoApplied("promo-1") run on an io thread, so every poll
        // re-reads the cart.
        fun applied() = interactor.isPromoApplied("promo-1").subscribeOn(Schedulers.io()).blockingGet()
        // Before anything is added, no code reads as applied.
        assertFalse(applied())

        // The combo 3001 goes in first, so the code has a cart to apply to.
        cart.add(3001, Product.ProductType.COMBO)
        var result: Any? = null
        // Success and error are both stored in result, so the wait ends either way; whether the
        // code took is judged by the wait after it.
        c.providePromoCodeRepositoryProvider.get().applyPromoCode("COMBO50").subscribeOn(Schedulers.io()).subscribe({ result = it }, { result = it })
        cart.waitFor("the cart's answer to the code") { result != null }
        // The applied code must reach the checkout table that the hand-built repository reads.
        cart.waitFor("the code applied, as the checkout reads it") { applied() }

        // Reads the checkout once more, blocking on an io thread, to compare it field by field
        // with the server's cart.
        val read = checkout.getCheckout().subscribeOn(Schedulers.io()).blockingGet()
        val backend = cart.backendCart()
        // single() requires exactly one cart on the server, and its key read as an Int must equal
        // the checkout's cartId.
        assertEquals(cart.app.server.state.carts.keys.single().toInt(), read.cartId)
        assertEquals(backend.get("storeId").asString, read.currentStoreId)
        // One line: combo 3001 with quantity 1.
        assertEquals(listOf(3001 to 1), read.menuList.map { it.productId to it.quantity })
        // The code's title in the discount model is the code that was applied.
        assertEquals("COMBO50", read.discountModel.promoCodeTitle)
        // The cart is read as not a delivery.
        assertFalse(read.isDelivery)
    }
}
