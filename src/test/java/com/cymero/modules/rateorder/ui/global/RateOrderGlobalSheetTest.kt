package com.cymero.modules.rateorder.ui.global

import android.view.View
import android.widget.TextView
import com.cymero.domain.service.IntervalState
import com.cymero.modules.order_status.presentation.ScreenHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// The global rating sheet as the running program opens it: once the backend stand-in reports a followed order
// collected, the sheet asks to rate that order, and "rate later" sends the deferral to the order and closes it.
@RunWith(RobolectricTestRunner::class)
class RateOrderGlobalSheetTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun aCollectedOrderOpensTheRatingSheetAndRateLaterReachesTheOrder() {
        val order = host.placeOrder(5L, "A17", ageSeconds = 0) // placed just now: the kitchen would collect it only later
        val manager = host.component.activeOrderManagerProvider.get()
        host.component.activeOrdersByCheckoutSharedPrefsProvider.get().saveActiveOrders(setOf(5L))
        manager.intervalSubject.onNext(IntervalState.FAST.seconds)
        host.waitFor("the active order") { manager.activeOrders.value!!.isNotEmpty() }

        order.run { addProperty("status", "collected"); addProperty("simpleStatusV2", "collected") }
        host.waitFor("the rating sheet", 30) {
            host.activity.supportFragmentManager.fragments.any { it is RateOrderGlobalBottomSheetFragment && it.view != null }
        }
        val sheet = host.screen<RateOrderGlobalBottomSheetFragment>()
        val subtitle = sheet.requireView().findViewById<TextView>(R.id.subtitle_text)!!.text.toString()
        assertTrue(subtitle, subtitle.contains("A17"))

        sheet.requireView().findViewById<View>(R.id.hint_text)!!.performClick()
        host.waitFor("the later rating to reach the order") { order.has("feedback") }
        assertTrue(order.getAsJsonObject("feedback").get("rateLater").asBoolean)
        host.waitFor("the sheet to close") { !sheet.isAdded }
    }
}
