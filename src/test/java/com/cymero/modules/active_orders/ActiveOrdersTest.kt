package com.cymero.modules.active_orders

import com.cymero.domain.service.IntervalState
import com.cymero.modules.order_status.presentation.ScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Active orders as the running program keeps them: once a checkout starts, the payment stores its id and turns the
// manager's poll to the fast interval; the poll asks the backend stand-in for the user's orders, and the stored
// checkout's order is active until the backend reports it collected.
@RunWith(RobolectricTestRunner::class)
class ActiveOrdersTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun theStartedCheckoutsOrderIsActiveUntilItIsCollected() {
        host.placeOrder(4L, "Z01", ageSeconds = 7200) // an earlier order, not one this device follows
        host.placeOrder(5L, "A17", ageSeconds = 5)
        val manager = host.component.activeOrderManagerProvider.get()
        val stored = host.component.activeOrdersByCheckoutSharedPrefsProvider.get()
        stored.saveActiveOrders(setOf(5L))
        manager.intervalSubject.onNext(IntervalState.FAST.seconds)

        host.waitFor("the active order") { manager.activeOrders.value!!.isNotEmpty() }
        assertEquals(listOf("A17"), manager.activeOrders.value!!.map { it.queueNumber })

        host.server.state.orders[5L]!!.run { addProperty("status", "collected"); addProperty("simpleStatusV2", "collected") }
        host.waitFor("the collected order to leave the active ones", 30) { manager.activeOrders.value!!.isEmpty() }
        assertTrue(stored.activeOrders.checkoutIds.isEmpty())
    }
}
