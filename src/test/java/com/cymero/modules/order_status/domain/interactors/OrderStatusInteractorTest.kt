/*
 * Runs OrderStatusInteractor against reflection proxies of its repositories, the database
 * StorageModule provides, and a real OrderStatusStore whose state and labels the tests read. fetch
 * and cancel are what the OrderStatusRepository proxy returns, so a test assigns them before
 * startOrderPolling or cancelOrder. Results can arrive asynchronously, so await polls a condition
 * instead of asserting at once. tearDown destroys the interactor, closes the database and resets
 * the Rx plugins.
 */
package com.cymero.modules.order_status.domain.interactors

import android.app.Application
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.di.module.StorageModule
import com.cymero.di.module.StorageModule_ProvideDatabaseFactory
import com.cymero.domain.models.CurrencyMapper
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.store.order_status.OrderStatusStore
import com.cymero.model.Currency
import com.cymero.model.CustomStates
import com.cymero.model.Result
import com.cymero.model.order_history.Actions
import com.cymero.model.order_history.Order
import com.cymero.model.order_history.StoreInfo
import com.cymero.model.order_status.OrderAvailabilityEnum
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.order_history.data.mappers.OrderMapper
import com.cymero.modules.order_status.domain.repositiories.OrderStatusRepository
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository
import com.cymero.utils.OpenAppHelper
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The order status screen's data: the checkout's order polled from the repository into the screen's store,
// with the actions the backend allows; a failed cancel and a failed poll.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderStatusInteractorTest {

    // The store reduces on the main thread scheduler; here it reduces where the action is dispatched.
    init {
        // The init block comes before the fields, so the handler is installed before the store and
        // interactor below are constructed.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Members the answer lambda does not handle throw UnsupportedOperationException, so an
     * unexpected call fails the test.
     */
    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Each action name becomes an Actions entry whose "ru" text is the name itself. Checkout id 5,
     * queue A17, price 45000 and store-1's address are fixed.
     */
    private fun order(status: String, vararg actions: String) = Order(
        actions.map { Actions(it, mapOf("ru" to it), null) }, 3L, 5L, null, Currency.RussianCurrency, null, 0, null,
        null, null, null, false, "clickCollect", null, null, null, "order-5", "A17", 45000, status,
        StoreInfo("store-1", 10800, "Store", "Main street 1", null, null), null, null, null, null, 0
    )

    /**
     * The default fetch is an empty result; a test sets a success or an error before polling.
     */
    private var fetch: Single<CustomStates<Order>> = Single.just(CustomStates.Empty)
    private var cancel: Completable = Completable.complete()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Builds the database through the generated factory, handing it the Robolectric application as
     * context.
     */
    private val db = StorageModule_ProvideDatabaseFactory(StorageModule(), Provider { context }).get()
    /**
     * The language "ru" matches the key used in each action's text map; the checkout id 5 matches
     * the order's.
     */
    private val serviceData = only<ServiceDataRepository> { name, _ ->
        when (name) {
            "getLanguage" -> "ru"
            "getImagesUrl" -> ""
            "getCheckoutId" -> 5L
            else -> throw UnsupportedOperationException(name)
        }
    }
    private val repository = only<OrderStatusRepository> { name, _ ->
        when (name) {
            "fetchOrder" -> fetch
            "cancelOrder" -> cancel
            else -> throw UnsupportedOperationException(name)
        }
    }
    /**
     * The cached copy has status "cooking" and no actions; the failed poll falls back to it.
     */
    private val users = only<UserRepository> { name, _ ->
        if (name == "getCachedOrderByCheckoutId") Single.just(order("cooking")) else throw UnsupportedOperationException(name)
    }
    private val store = OrderStatusStore()
    /**
     * Collaborators these tests do not use get proxies that throw on any call; the config proxy
     * only answers the call-center phone with "".
     */
    private val interactor = OrderStatusInteractor(
        repository, db, OpenAppHelper(context), only<CartRebuilder> { n, _ -> throw UnsupportedOperationException(n) },
        serviceData, users, store, only<FeedbackRepository> { n, _ -> throw UnsupportedOperationException(n) },
        only<ConfigRepository> { name, _ -> if (name == "getCallCenterPhone") "" else throw UnsupportedOperationException(name) },
        OrderMapper(CurrencyMapper(), ImageUrlBuilder(serviceData))
    )

    private val state get() = store.stateSubject.value!!

    /**
     * Checks the condition every 20 ms and fails with the given message after 10 seconds.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue(what, System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    @After
    fun tearDown() {
        // The interactor is destroyed before the database it was given is closed.
        interactor.destroy()
        db.close()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aPolledOrderReachesTheStoreWithTheActionsTheBackendAllows() {
        // a paid status that is also a Status constant: "paid" is none, reads as ERROR and offers no route
        fetch = Single.just(CustomStates.Data.Success(order("cookingPending", "checkout.cancel", "checkout.reschedule")))
        interactor.startOrderPolling()
        // Polling delivers the order asynchronously, so the test waits for it in the store.
        await("the polled order reaches the store") { store.stateSubject.value?.orderData != null }
        val data = state.orderData!!
        assertEquals("order-5", data.orderId)
        assertEquals("A17", data.queueNumber)
        // The numeric checkout id 5 appears in the screen data as the string "5".
        assertEquals("5", data.checkoutId)
        // The price 45000 is shown as "450", i.e. divided by 100.
        assertEquals("450", data.totalPrice)
        assertEquals("Main street 1", data.addressesData.storeAddress)
        // Both are available because the polled order lists checkout.cancel and
        // checkout.reschedule among its actions.
        assertEquals(OrderAvailabilityEnum.AVAILABLE, state.cancelAvailability)
        assertEquals(OrderAvailabilityEnum.AVAILABLE, state.rescheduleAvailability)
        // a pickup order with a store address may be routed to
        assertEquals(OrderAvailabilityEnum.AVAILABLE, state.routeAvailability)
        assertEquals(Result.Completed, state.pollingStatus)
    }

    @Test
    fun aFailedCancelShowsItsErrorAndAFailedPollFallsBackToTheCachedOrder() {
        // Subscribed before cancelOrder so the error label is recorded.
        val labels = store.getLabels().test()
        cancel = Completable.error(RuntimeException("checkout/cancel refused"))
        interactor.cancelOrder()
        labels.awaitCount(1)
        labels.assertValue(Label.ShowCloseOrderError)
        await("loading is cleared") { !state.isLoading }
        // Records every later state, so a failed polling status is still seen even if a later
        // state replaces it.
        val states = store.stateSubject.test()
        fetch = Single.error(RuntimeException("checkout/get 502"))
        interactor.startOrderPolling()
        // The poll's error is marked in the state before the cached order is shown.
        await("polling is marked failed") { states.values().any { it.pollingStatus is Result.Error } }
        // the cached copy of the order is shown instead
        await("the cached order is shown") { store.stateSubject.value?.orderData?.orderStatus == "cooking" }
        // an order without a cancel action cannot be cancelled
        assertEquals(OrderAvailabilityEnum.NOT_AVAILABLE, state.cancelAvailability)
    }

    @Test
    fun aFailedRepeatOrderShowsItsErrorAndClearsItsProgress() {
        // the order's cart cannot be rebuilt (the rebuilder answers a refused cart/fill as an error)
        val repeating = OrderStatusInteractor(
            repository, db, OpenAppHelper(context),
            only<CartRebuilder> { name, _ ->
                if (name == "rebuildCartById") Single.error<Any>(RuntimeException("cart/fill refused")) else throw UnsupportedOperationException(name)
            },
            serviceData, users, store, only<FeedbackRepository> { n, _ -> throw UnsupportedOperationException(n) },
            only<ConfigRepository> { name, _ -> if (name == "getCallCenterPhone") "" else throw UnsupportedOperationException(name) },
            OrderMapper(CurrencyMapper(), ImageUrlBuilder(serviceData))
        )
        // This interactor shares the store, so its labels and state are read the same way.
        val labels = store.getLabels().test()
        // The repeat order goes through the rebuilder proxy, whose rebuildCartById fails.
        repeating.repeatOrder()
        labels.awaitCount(1)
        labels.assertValue(Label.ShowRepeatOrderError)
        // the repeat button leaves its progress, so the order can be repeated again
        await("the repeat order's progress is cleared") { !state.isRepeatOrderInProgress }
        // tearDown only destroys the shared interactor, so this second one is destroyed here.
        repeating.destroy()
    }
}
