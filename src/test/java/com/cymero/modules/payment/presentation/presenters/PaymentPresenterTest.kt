package com.cymero.modules.payment.presentation.presenters

import com.cymero.modules.payment.presentation.views.PaymentView
import com.cymero.testing.SignedInApp.Companion.recordingView
import com.cymero.testing.SignedInApp.Companion.waitFor
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// Placing the order: the payment screen the cart opens starts paying as it first shows, with the cart's saved card.
// The backend stand-in records the order (checkout/start), the app polls it (checkout/get) into its database until
// it is paid, and the screen moves on to the order status.
@RunWith(RobolectricTestRunner::class)
class PaymentPresenterTest {
    private val parts = PaymentScreenParts()
    private val server = parts.server
    private val presenter = parts.presenter

    @After
    fun tearDown() = parts.close()

    // The backend's copy of the cart, under the same id.
    private fun serverCart(id: Long, storeId: String) {
        server.state.carts[id] = JsonParser.parseString("""{"storeId": "$storeId", "deliveryType": "ClickCollect",
            "items": [{"productId": 1001, "quantity": 2}, {"productId": 2001, "quantity": 1}],
            "payment": {"providerId": "sber", "methodId": "card-1", "methodType": "card"}}""").asJsonObject
    }

    private val ends = setOf("openOrderStatus", "closePayment", "openCart", "openCartWithError")

    @Test
    fun theOpenedPaymentScreenPlacesTheCartAsAnOrderAndMovesOnToItsStatus() {
        serverCart(41L, "store-1")
        val (view, shown) = recordingView<PaymentView>()

        presenter.attachView(view)
        waitFor("the order status screen") { shown.keys.any { it in ends } }

        assertEquals(setOf("openOrderStatus"), shown.keys.intersect(setOf("openOrderStatus", "closePayment", "openCart", "showErrorToast")))
        val order = server.state.orders[1L]!!
        assertEquals(listOf("41", "cookingPending", "49700"), listOf("cartId", "status", "totalAmount").map { order.get(it).asString })
    }

    @Test
    fun aCartTheBackendRefusesPlacesNothingAndReopensTheCartWithTheRefusal() {
        serverCart(42L, "store-2") // the catalogue's store-2 is closed
        parts.cart = parts.cart.copy(cartId = 42L)
        val (view, shown) = recordingView<PaymentView>()

        presenter.attachView(view)
        waitFor("the way back to the cart") { shown.keys.any { it in ends } }

        assertEquals(listOf("cart.validation.closed"), shown["openCartWithError"])
        assertEquals(listOf(R.string.payment_update_cart_fail_error, false), shown["showErrorToast"])
        assertTrue(server.state.orders.isEmpty())
    }
}
