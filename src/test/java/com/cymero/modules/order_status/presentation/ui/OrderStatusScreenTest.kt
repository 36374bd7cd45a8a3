package com.cymero.modules.order_status.presentation.ui

import android.graphics.PixelFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.cymero.model.order_status.SimpleOrderStatus
import com.cymero.modules.order_history.presentation.ui.OrderHistoryFragmentMvp
import com.cymero.modules.order_status.presentation.ScreenHost
import com.cymero.navigation.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.cymero.modules.cart.presentation.ui.fragments.scheduling.SelectTimeFragmentMvp
import com.google.gson.JsonParser
import java.time.Instant
import ru.cymero.kfc_delivery.R

// The order status screen as the program opens it for the current checkout: it polls the backend stand-in, whose
// kitchen moves the order from created through cooking to ready, and shows each state with the queue number.
@RunWith(RobolectricTestRunner::class)
class OrderStatusScreenTest {
    /** What the backend and the device hold before the program starts (a test sets it before it first reads host). */
    private var prepare: (BackendServer) -> Unit = {}
    private val host by lazy { ScreenHost(prepare = prepare) }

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
        // the step row shows the steps reached: accepted, cooking and ready, not yet collected
        val progress = screen.requireView().findViewById<ViewGroup>(R.id.orderStatusProgressView)!!
        host.waitFor("the step row laid out") { progress.height > 0 }
        assertEquals(listOf(true, true, true, false), (0 until progress.childCount).map { progress.getChildAt(it).isActivated })
        assertEquals("№ A17", screen.requireView().findViewById<TextView>(R.id.tv_queue_number)!!.text.toString())
        // the pickup store as the order names it (the stand-in answers only requests that carry the user's token)
        assertTrue(host.texts(screen.view).toString(), host.texts(screen.view).any { it.contains("Main street 1") })
    }

    @Test
    fun aCancelConfirmedInTheDialogCancelsTheOrderAndTheScreenShowsItCanceled() {
        // placed just now: the kitchen allows cancelling until the order is ready
        val order = host.placeOrder(6L, "B02", ageSeconds = 0)
        host.serviceData.setCheckoutId(6L)
        host.open(Screens.orderStatusScreen())
        val screen = host.screen<OrderStatusFragmentMvp>()
        fun shownCancel(view: View?): View? = when {
            view == null || !view.isShown -> null
            view.id == R.id.btn_cancel -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownCancel(view.getChildAt(it)) }
            else -> null
        }
        host.waitFor("the cancel button") { shownCancel(screen.view) != null }

        shownCancel(screen.view)!!.findViewById<View>(R.id.ivIcon)!!.performClick()
        host.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()
        host.waitFor("the backend to cancel the order") { order.get("status").asString == "canceled" }
        // the next poll brings the canceled order: its status shows and cancelling is no longer offered
        val canceled = screen.getString(SimpleOrderStatus.CANCELED.title)
        host.waitFor("the canceled status", 30) {
            screen.view?.findViewById<TextView>(R.id.tv_order_status)?.takeIf { it.isShown }?.text?.toString() == canceled
        }
        assertNull(shownCancel(screen.view))
    }

    @Test
    fun anOrderTheRestaurantCancelsWhileTheScreenFollowsItShowsTheOrderClosedAlert() {
        val order = host.placeOrder(10L, "F10", ageSeconds = 0)
        host.serviceData.setCheckoutId(10L)
        host.open(Screens.orderStatusScreen())
        val screen = host.screen<OrderStatusFragmentMvp>()
        host.waitFor("the order's status") { screen.view?.findViewById<TextView>(R.id.tv_order_status)?.isShown == true }

        // the restaurant cancels the order: the next poll brings it canceled and the screen says the order was closed
        order.addProperty("status", "canceled")
        order.addProperty("simpleStatusV2", "canceled")
        host.waitFor("the order closed alert", 30) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tv_cancel_alert_header) != null
        }
        assertEquals("Order cancelled", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel_alert_header)!!.text.toString())
    }

    @Test
    fun aNewPickupTimeChosenInChangeDetailsIsKeptByTheBackendAndTheSheetCloses() {
        // a paid pickup order that the backend still lets change its time
        val order = host.placeOrder(7L, "C05", ageSeconds = 0)
        order.addProperty("status", "paid")
        order.addProperty("simpleStatusV2", "paid")
        order.add("actions", JsonParser.parseString("""[{"type": "checkout.cancel"}, {"type": "checkout.reschedule"}]"""))
        host.serviceData.setCheckoutId(7L)
        host.open(Screens.orderStatusScreen())
        val screen = host.screen<OrderStatusFragmentMvp>()
        fun shownCancel(view: View?): View? = when {
            view == null || !view.isShown -> null
            view.id == R.id.btn_cancel -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownCancel(view.getChildAt(it)) }
            else -> null
        }
        host.waitFor("the change details button") { shownCancel(screen.view) != null }

        // the button opens the change-details sheet, whose confirm button opens the pickup times the backend offers
        shownCancel(screen.view)!!.findViewById<View>(R.id.ivIcon)!!.performClick()
        host.idle()
        screen.childFragmentManager.findFragmentByTag("ChangeOrderDetailsModal")!!.requireView()
            .findViewById<View>(R.id.confirm_button)!!.performClick()
        var times: SelectTimeFragmentMvp? = null
        host.waitFor("the offered times") {
            times = screen.childFragmentManager.findFragmentByTag("SelectTimeModalFragment")?.childFragmentManager
                ?.fragments?.filterIsInstance<SelectTimeFragmentMvp>()?.firstOrNull()
            times?.timeSelectAdapter?.timeIntervals?.isNotEmpty() == true
        }
        // the list snapped to the second time, then the time is set
        val chosen = times!!.timeSelectAdapter.timeIntervals[1]
        times!!.presenter.setSelectedInterval(chosen)
        host.idle()
        times!!.requireView().findViewById<View>(R.id.set_time_button)!!.performClick()

        host.waitFor("the backend to keep the new time") {
            order.getAsJsonObject("delivery").get("deliveryTime")?.asString == chosen.deliveryTimeUtc
        }
        host.waitFor("the times sheet to close") {
            screen.childFragmentManager.findFragmentByTag("SelectTimeModalFragment") == null
        }
    }

    @Test
    fun aPickupOrderReadyBeforeItsTimeSaysItIsReadyWithNoApology() {
        // a pickup order for a time 20 minutes on (the time the checkout chose), which the kitchen has ready in 20 s;
        // the device follows it, as the checkout left it, and an earlier start showed the onboarding
        prepare = { server ->
            ScreenHost.placeOrder(server, 8L, "D08", ageSeconds = 0)
                .add("deadlines", JsonParser.parseString("""{"ready": "${Instant.now().plusSeconds(1200)}"}"""))
            ScreenHost.follow(setOf(8L))
        }
        // the order's card on the menu's strip of active orders opens its status screen
        host.tapTheFirstRowOfTheMenusStrip("the order on the menu", rows = 1)
        val screen = host.screen<OrderStatusFragmentMvp>()
        fun shown(id: Int) = screen.view?.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()
        host.waitFor("the order ready", 45) { shown(R.id.tv_order_status) == screen.getString(R.string.order_status_progress_ready) }

        assertEquals(screen.getString(R.string.order_status_description_click_and_collect_ready), shown(R.id.tv_order_status_description))
        assertNull(shown(R.id.tv_order_apologies))
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anOrderOpenedFromTheHistoryCoversTheHistoryWithItsSheetAndBackdrop() {
        // the device follows three orders, as three checkouts left them
        prepare = { server ->
            listOf("A17", "B42", "C05").forEachIndexed { i, number -> ScreenHost.placeOrder(server, 5L + i, number, ageSeconds = 3L - i) }
            ScreenHost.follow(setOf(5L, 6L, 7L))
        }
        // the menu strip's All orders opens the history, whose order row opens that order's status
        host.tapTheFirstRowOfTheMenusStrip("the active orders on the menu", rows = 3)
        val history = host.screen<OrderHistoryFragmentMvp>().requireView()
        val list = history.findViewById<RecyclerView>(R.id.rv_order_history)!!
        host.waitFor("the orders listed") { list.childCount >= 2 }
        list.getChildAt(1).performClick()
        val screen = host.screen<OrderStatusFragmentMvp>()
        host.waitFor("the order's status") { screen.view?.findViewById<TextView>(R.id.tv_order_status)?.isShown == true }

        // the screen and its backdrop are as high as the history under them, the sheet has a background of its own,
        // and the backdrop is opaque on first open, before any slide gives it the slider's drawable
        assertEquals(history.height, screen.requireView().height)
        assertEquals(history.height, screen.requireView().findViewById<View>(R.id.cl_sheet_container_order_status)!!.height)
        assertNotNull(screen.requireView().findViewById<View>(R.id.nsv_bottom_sheet_order_status)!!.background)
        assertEquals(PixelFormat.OPAQUE, screen.requireView().findViewById<View>(R.id.cl_sheet_container_order_status)!!.background?.opacity)
    }

    @Test
    fun aDeliveryDueInTwoAndAHalfHoursCountsDownTheWholeMinutesLeft() {
        // a delivery order on its way, due 150 minutes from now; the device follows it, as the checkout left it
        val due = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).plusSeconds(150 * 60L)
        prepare = { server ->
            ScreenHost.placeOrder(server, 9L, "E09", ageSeconds = 0).apply {
                addProperty("status", "inDelivery")
                addProperty("simpleStatusV2", "inDelivery")
                add("delivery", JsonParser.parseString("""{"type": "delivery", "serviceType": "delivery", "deliveryTime": "${due.toString().removeSuffix("Z")}.000Z"}"""))
            }
            ScreenHost.follow(setOf(9L))
        }
        // the order's card on the menu's strip of active orders opens its status screen
        host.tapTheFirstRowOfTheMenusStrip("the order on the menu", rows = 1)
        val screen = host.screen<OrderStatusFragmentMvp>()
        fun shown(id: Int) = screen.view?.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()
        val countdowns = (0..300).associateBy {
            screen.resources.getQuantityString(R.plurals.order_status_description_delivery_minutes, it, it)
        }
        host.waitFor("the minutes left", 30) { shown(R.id.tv_order_status_description) in countdowns }

        // the whole minutes until the due time: 150, or one less once a minute has turned since it was set
        val left = countdowns[shown(R.id.tv_order_status_description)]
        assertTrue("$left minutes left shown", left != null && left in 149..150)
    }
}
