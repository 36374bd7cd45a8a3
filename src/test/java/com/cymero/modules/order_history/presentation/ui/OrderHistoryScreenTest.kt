package com.cymero.modules.order_history.presentation.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.cymero.modules.order_status.presentation.ScreenHost
import com.cymero.modules.order_status.presentation.ui.OrderStatusFragmentMvp
import com.cymero.navigation.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.cymero.kfc_delivery.R

// The order history as the profile opens it: the user's orders from the backend stand-in, newest first; a tap
// opens that order's status screen.
@RunWith(RobolectricTestRunner::class)
class OrderHistoryScreenTest {
    /** What the backend and the device hold before the program starts (a test sets it before it first reads host). */
    private var prepare: (BackendServer) -> Unit = {}
    private val host by lazy { ScreenHost(prepare = prepare) }

    @After
    fun tearDown() = host.close()

    @Test
    fun theHistoryListsTheOrdersAndOpensOne() {
        host.placeOrder(5L, "A17", ageSeconds = 3600)
        host.placeOrder(6L, "B42", ageSeconds = 600)
        host.open(Screens.orderHistoryScreen())
        val list = host.screen<OrderHistoryFragmentMvp>().requireView().findViewById<RecyclerView>(R.id.rv_order_history)!!
        fun queueNumbers() = (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.tv_queue_number)?.text?.toString()
        }
        host.waitFor("both orders listed") { queueNumbers().size >= 2 }
        assertEquals(listOf("№ B42", "№ A17"), queueNumbers().take(2))

        list.getChildAt(1).performClick()
        host.idle()
        host.screen<OrderStatusFragmentMvp>()
        assertEquals(5L, host.serviceData.getCheckoutId())
    }

    // A tablet shows more than five orders at once: scrolled to its end, the history asks for the older orders' page
    // (15 an answer) and lists them below.
    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    fun theHistoryScrolledToItsEndListsTheOlderOrders() {
        // the device follows sixteen orders, as sixteen checkouts left them
        prepare = { server ->
            for (i in 1..16) ScreenHost.placeOrder(server, i.toLong(), "Q%02d".format(i), ageSeconds = 17L - i)
            ScreenHost.follow((1..16L).toSet())
        }
        // the menu strip's All orders opens the history
        host.tapTheFirstRowOfTheMenusStrip("the active orders on the menu", rows = 3)
        val list = host.screen<OrderHistoryFragmentMvp>().requireView().findViewById<RecyclerView>(R.id.rv_order_history)!!
        fun queueNumbers() = (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.tv_queue_number)?.text?.toString()
        }
        host.waitFor("the first page listed") { queueNumbers().firstOrNull() == "№ Q16" }
        host.waitFor("the oldest order at the list's end") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            host.idle()
            queueNumbers().lastOrNull() == "№ Q01"
        }
    }
}
