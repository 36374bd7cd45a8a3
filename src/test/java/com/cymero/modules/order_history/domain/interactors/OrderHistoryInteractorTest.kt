/*
 * Runs OrderHistoryInteractor against reflection proxies of UserRepository and CartRebuilder and a
 * real OrderHistoryStore, and reads results from the store's state and labels. The fields history,
 * cached and rebuild are what the proxies answer, so a test sets them before calling the
 * interactor. The pages list records every page request. setUp swaps the io and main schedulers
 * for trampoline, so each interactor call has finished by the time it returns and assertions can
 * follow at once.
 */
package com.cymero.modules.order_history.domain.interactors

import android.app.Application
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.store.order_history.Label
import com.cymero.domain.store.order_history.OrderHistoryStore
import com.cymero.domain.store.order_history.State
import com.cymero.model.Currency
import com.cymero.model.CustomStates
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.order_history.Order
import com.cymero.model.order_history.OrderHistoryModel
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The order history: pages of 15 through the user repository into the screen's store, the cache when the
// backend fails, and repeating an order through the cart rebuilder.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderHistoryInteractorTest {

    /**
     * One (args[0], args[1]) pair per getOrderHistory call; the first test shows them as size to
     * offset, e.g. 15 to 0, then 15 to 15.
     */
    private val pages = mutableListOf<Pair<Int, Int>>()
    /**
     * Answers each page request by its offset; the default is an empty history.
     */
    private var history: (Int) -> CustomStates<OrderHistoryModel> = { CustomStates.Empty }
    private var cached: CustomStates<OrderHistoryModel> = CustomStates.Empty
    /**
     * The default rebuild succeeds, which the repeat test relies on for its first order.
     */
    private var rebuild: Single<CartResult> = Single.just(CartResult.Success())

    // Only the members the interactor calls answer; the interfaces' other members are never reached here.
    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Any member other than the two listed throws, so an unexpected repository call fails the
     * test.
     */
    private val userRepository = only<UserRepository> { name, args ->
        when (name) {
            "getOrderHistory" -> {
                pages += args[0] as Int to args[1] as Int
                Single.just(history(args[1] as Int))
            }
            "getCachedOrdersHistory" -> Single.just(cached)
            else -> throw UnsupportedOperationException(name)
        }
    }
    /**
     * Only rebuildCartById answers, returning whatever rebuild holds when it is called.
     */
    private val cartRebuilder = only<CartRebuilder> { name, _ ->
        if (name == "rebuildCartById") rebuild else throw UnsupportedOperationException(name)
    }
    private lateinit var store: OrderHistoryStore
    private lateinit var interactor: OrderHistoryInteractor

    @Before
    fun setUp() {
        // Both handlers are installed before the store and interactor are built.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        store = OrderHistoryStore()
        interactor = OrderHistoryInteractor(userRepository, cartRebuilder, store)
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
        // Resets the plugins so the trampoline handlers do not carry over into later tests.
        RxJavaPlugins.reset()
    }

    /**
     * Only the numeric ids and the orderId "order-$id" vary; every other constructor argument is
     * fixed.
     */
    private fun order(id: Int) = Order(
        null, id.toLong(), id.toLong(), null, Currency.RussianCurrency, null, null, null, null, null, null, null, null,
        null, null, null, "order-$id", null, 100, "Finished", null, null, null, null, null, 0
    )

    /**
     * Builds orders from..from+count-1, e.g. page(15, 4) holds order-15 to order-18.
     */
    private fun page(from: Int, count: Int) =
        CustomStates.Data.Success(OrderHistoryModel((from until from + count).map { order(it) }))

    private val state: State get() = store.stateSubject.value!!

    @Test
    fun fullPagesLeaveMoreToLoadAndAShortPageEndsTheList() {
        // 15 orders fill the first page; the 4 at offset 15 are fewer than 15, which makes that
        // page the last.
        history = { offset -> if (offset == 0) page(0, 15) else page(offset, 4) }

        interactor.startOrderHistoryGetting()
        assertFalse(state.isFinalPaginationPage)
        assertEquals(15, state.orderHistoryData!!.ordersList.size)

        interactor.loadMoreOrders(1)
        assertEquals(listOf(15 to 0, 15 to 15), pages)
        // 15 + 4 = 19 orders, appended in order after the first page.
        assertEquals((0 until 19).map { "order-$it" }, state.orderHistoryData!!.ordersList.map { it.orderId })
        assertTrue(state.isFinalPaginationPage)

        // the last page is known: no empty page is asked for
        interactor.loadMoreOrders(2)
        // Still two requests: once the final page is known, loadMoreOrders asks the repository for
        // nothing.
        assertEquals(2, pages.size)
    }

    @Test
    fun aBackendFailureShowsTheCachedOrdersAndOnlyAFailedCacheShowsTheError() {
        val labels = store.getLabels().test()
        // Every page request fails, while the cache holds two orders.
        history = { CustomStates.Fail.BackendError("take=15", RuntimeException("502")) }
        cached = page(0, 2)

        interactor.startOrderHistoryGetting()
        // The cached orders are shown as a complete list, and no error label is sent.
        assertEquals(listOf("order-0", "order-1"), state.orderHistoryData!!.ordersList.map { it.orderId })
        assertTrue(state.isFinalPaginationPage)
        labels.assertNoValues()

        // With both backend and cache failing, the store gets UnknownError.
        cached = CustomStates.Fail.Error(RuntimeException("no cache"))
        interactor.startOrderHistoryGetting()
        labels.assertValue(Label.UnknownError)
    }

    @Test
    fun repeatingAnOrderOpensCheckoutOrShowsTheErrorAndClearsItsProgress() {
        val labels = store.getLabels().test()

        // The default successful rebuild sends OpenCheckout and sets the order's progress back to
        // false.
        interactor.repeatOrder(7L, "order-7")
        assertEquals(false, state.repeatOrderProgressMap["order-7"])

        rebuild = Single.error(RuntimeException("cart/fill refused"))
        interactor.repeatOrder(8L, "order-8")
        assertEquals(false, state.repeatOrderProgressMap["order-8"])
        // The labels arrive in call order: success first, then the failed rebuild's error.
        labels.assertValues(Label.OpenCheckout, Label.ShowRepeatOrderError)
    }
}
