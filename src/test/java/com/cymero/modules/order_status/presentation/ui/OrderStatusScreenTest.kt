package com.cymero.modules.order_status.presentation.ui

import android.widget.TextView
import com.cymero.modules.order_status.presentation.ScreenHost
import com.cymero.navigation.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// The order status screen as the program opens it for the current checkout: it polls the backend stand-in, whose
// kitchen moves the order from created through cooking to ready, and shows each state with the queue number.
@RunWith(RobolectricTestRunner::class)
class OrderStatusScreenTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun theScreenFollowsTheOrderThroughTheKitchen() {
        // placed just now: polls every 10 s from the screen's start meet one kitchen step each, however long the start takes
        host.placeOrder(5L, "A17", ageSeconds = 0)
        host.serviceData.setCheckoutId(5L)
        host.open(Screens.orderStatusScreen())
        val screen = host.screen<OrderStatusFragmentMvp>()
        val accepted = screen.getString(R.string.order_status_progress_accepted)
        val cooking = screen.getString(R.string.order_status_progress_cooking)
        val ready = screen.getString(R.string.order_status_progress_ready)
        fun status() = screen.view?.findViewById<TextView>(R.id.tv_order_status)?.takeIf { it.isShown }?.text?.toString()

        val seen = mutableListOf<String>()
        try {
            host.waitFor("the order to be ready", 45) {
                status()?.takeIf { it in listOf(accepted, cooking, ready) && seen.lastOrNull() != it }?.let { seen += it }
                seen.lastOrNull() == ready
            }
            println("order status screen showed $seen; ${host.texts(screen.view)}")
        } catch (e: IllegalStateException) {
            throw AssertionError("seen $seen; the screen shows ${host.texts(screen.view)}", e)
        }
        assertEquals(listOf(accepted, cooking, ready), seen)
        assertEquals("№ A17", screen.requireView().findViewById<TextView>(R.id.tv_queue_number)!!.text.toString())
        // the pickup store as the order names it (the stand-in answers only requests that carry the user's token)
        assertTrue(host.texts(screen.view).toString(), host.texts(screen.view).any { it.contains("Main street 1") })
    }
}
