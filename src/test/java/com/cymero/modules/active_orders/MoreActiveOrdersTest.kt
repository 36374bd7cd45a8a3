package com.cymero.modules.active_orders

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.modules.active_orders.presentation.ActiveOrdersFragmentMvp
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.order_history.presentation.ui.OrderHistoryFragmentMvp
import com.cymero.modules.order_status.presentation.ScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// A signed-in user whose device follows three orders at the backend stand-in, as three checkouts left it: the menu
// the start opens shows the two newest under the row for all of them, whose tap opens the order history.
@RunWith(RobolectricTestRunner::class)
class MoreActiveOrdersTest {
    private val host = ScreenHost { server ->
        listOf("A17", "B42", "C05").forEachIndexed { i, number -> ScreenHost.placeOrder(server, 5L + i, number, ageSeconds = 3L - i) }
        val component = Injector.appComponent as DaggerAppComponent.AppComponentImpl
        component.activeOrdersByCheckoutSharedPrefsProvider.get().saveActiveOrders(setOf(5L, 6L, 7L))
        component.provideUserActionRepositoryProvider.get().setOnboardingShown() // as an earlier start left it
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theMenusMoreRowOpensTheOrderHistory() {
        val menu = host.screen<MenuFragmentMvp>()
        fun strip() = menu.childFragmentManager.fragments.filterIsInstance<ActiveOrdersFragmentMvp>().firstOrNull()?.view as ViewGroup?
        host.waitFor("the active orders on the menu") { strip()?.childCount == 3 }
        val strip = strip()!!
        assertEquals(listOf("All orders", "№ C05", "№ B42"), (0 until 3).map { host.texts(strip.getChildAt(it)).first() })

        strip.getChildAt(0).performClick()
        val list = host.screen<OrderHistoryFragmentMvp>().requireView().findViewById<RecyclerView>(R.id.rv_order_history)!!
        // the shopper scrolls down the list, whose order cards do not all fit on the screen at once
        fun queueNumbers() = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
            list.scrollToPosition(it)
            host.idle()
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_queue_number)?.takeIf { v -> v.isShown }?.text?.toString()
        }
        host.waitFor("the orders listed") { queueNumbers().size >= 3 }
        assertEquals(listOf("№ C05", "№ B42", "№ A17"), queueNumbers())
    }
}
