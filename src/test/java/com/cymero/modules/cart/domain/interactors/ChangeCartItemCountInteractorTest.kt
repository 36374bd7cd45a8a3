/*
 * Drives ChangeCartItemCountInteractor with dependencies built from dynamic proxies that answer by
 * method name and record each write in calls. The cart repository always emits one fixed cart with
 * item 11 at quantity 1 and item 12 at quantity 3. The expected writes can therefore be traced
 * from those counts alone. The item repository's answer to getCartItems comes from cartItems,
 * which a test can replace between steps.
 */
package com.cymero.modules.cart.domain.interactors

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.model.Currency
import com.cymero.model.Result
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
import com.cymero.modules.cart.domain.repositories.CartItemRepository
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.repositories.StoresRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.cymero.kfc_delivery.R

// Changing an item's count in the cart: one more or one less is saved through the cart repository, the last
// one is deleted, an unknown item fails; clearing reports the cart's load failure as the clear error.
class ChangeCartItemCountInteractorTest {

    /**
     * Ordered record of the interactor's writes, as "save id xN" or "delete id"; the tests compare
     * it as a whole list.
     */
    private val calls = mutableListOf<String>()
    /**
     * What getCartItems returns when called; a success until a test swaps in a failure.
     */
    private var cartItems: Single<CartResult> = Single.just(CartResult.Success())

    // Only the members the interactor calls answer; the interfaces' other members are never reached here.
    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Builds a dish line whose product id is the parsed id, so ids must be numeric strings; every
     * item costs 19900.
     */
    private fun item(id: String, quantity: Int) = CartItem(
        id = id, productId = id.toInt(), productType = Product.ProductType.DISH, isCoupon = false, title = "item $id",
        price = 19900, currency = Currency.RussianCurrency, quantity = quantity, modifiers = emptyList()
    )

    /**
     * The one cart observeCartChanges emits: items 11 x1 and 12 x3, four units at 19900 giving the
     * 79600 amounts; the other fields are empty, zero or false.
     */
    private val cart = CartModel(
        7L, DeliveryAddress("", "", "", ""), "", true, "store-1", "", "", false, listOf(item("11", 1), item("12", 3)),
        79600, DiscountModel(0, "", 0, emptyList(), "", false, "", "", "", "", ""), 79600, 79600,
        Currency.RussianCurrency, "", "no_error", emptyList(), false, false, "", "", DeliveryInactiveModel(false, "", ""),
        LogisticsModel("", "", "", 0, emptyList(), Brands.KFC, null), CurrentPaymentModel("", "", "", ""), "", "", "", "", 0, 0
    )

    /**
     * Answers three methods: a save is recorded with the item's new quantity, and setCartComment
     * is recorded as "delete" plus its first argument. Any other call throws, so the test fails if
     * the interactor reaches another member.
     */
    private val cartRepository = only<CartRepository> { name, args ->
        when (name) {
            "observeCartChanges" -> Flowable.just(listOf(cart))
            "saveCartItem" -> { val it = args[0] as CartItem; calls += "save ${it.id} x${it.quantity}"; Completable.complete() }
            "setCartComment" -> { calls += "delete ${args[0]}"; Completable.complete() }
            else -> throw UnsupportedOperationException(name)
        }
    }
    /**
     * Reads cartItems on each call, so a replacement made mid-test is seen by the next call.
     */
    private val cartItemRepository = only<CartItemRepository> { name, _ ->
        if (name == "getCartItems") cartItems else throw UnsupportedOperationException(name)
    }
    /**
     * The stores, analytics and service data dependencies throw on any call, so the paths tested
     * here must not use them.
     */
    private val interactor = ChangeCartItemCountInteractor(
        cartItemRepository, cartRepository,
        only<StoresRepository> { name, _ -> throw UnsupportedOperationException(name) },
        only<AnalyticsService> { name, _ -> throw UnsupportedOperationException(name) },
        only<ServiceDataRepository> { name, _ -> throw UnsupportedOperationException(name) }
    )

    @Test
    fun countChangesAreSavedAndTheLastOneDeletesTheItem() {
        // Item 12 starts at x3, and increasing it saves x4. The cart stream still emits x3, so the
        // decrease saves x2. Item 11 at x1 has no lower count, so it is deleted.
        interactor.increaseCartItemCount("12").blockingAwait()
        interactor.decreaseCartItemCount("12").blockingAwait()
        interactor.decreaseCartItemCount("11").blockingAwait()
        assertEquals(listOf("save 12 x4", "save 12 x2", "delete 11"), calls)

        // Item 99 is not in the cart: the error's cause is a NoSuchElementException, and no write
        // is recorded, so calls stays at three.
        val missing = interactor.increaseCartItemCount("99").test()
        missing.assertError { it.cause is NoSuchElementException }
        assertEquals(3, calls.size)
    }

    @Test
    fun clearingFailsWithTheClearErrorOnlyWhenTheCartDoesNotLoad() {
        // With the default successful load, clearing gives Result.Success; once the load fails,
        // the result is an error carrying the clear message.
        assertEquals(Result.Success, interactor.clearCartItems().blockingGet())
        cartItems = Single.just(CartResult.Failure(emptyList()))
        val error = interactor.clearCartItems().blockingGet()
        assertTrue(error is Result.Error)
        assertEquals(R.string.cart_clear_error, (error as Result.Error).messageRes)
    }
}
