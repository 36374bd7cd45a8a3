package com.cymero.modules.cart.presentation.ui.fragments

import com.cymero.modules.cart.presentation.ui.fragments.scheduling.SelectTimeFragmentMvp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneId
import java.time.ZonedDateTime

// The pickup time as the cart screen opens its time sheet: the store's slots are fetched from the backend
// (cart/delivery.get_intervals), the one picked is kept on the backend's cart (cart/delivery.set_time) and the cart
// shows it. With no time chosen, Pay opens the sheet with its pay button, and the time set there goes on to pay, also
// when the phone was turned while the sheet was open.
@RunWith(RobolectricTestRunner::class)
class CartPickupTimeScreenTest {
    private lateinit var cart: CartScreenApp

    @After
    fun stop() = cart.close()

    private fun timeSheet(screen: CartFragmentMvp): SelectTimeFragmentMvp? =
        screen.childFragmentManager.findFragmentByTag("SelectTimeModalFragment")
            ?.childFragmentManager?.fragments?.filterIsInstance<SelectTimeFragmentMvp>()?.firstOrNull()

    @Test
    fun theTimePickedFromTheStoresSlotsIsKeptAndShownInTheCart() {
        cart = CartScreenApp()
        cart.add(1001)
        val screen = cart.openCart()
        cart.waitFor("the burger") { cart.lines().size == 1 }

        screen.binding!!.pickupLayout.changePickupTime.performClick()
        cart.waitFor("the store's slots") { (timeSheet(screen)?.timeSelectAdapter?.timeIntervals?.count { !it.now } ?: 0) > 2 }
        val sheet = timeSheet(screen)!!
        // Slots are quarter hours ahead, in the store's time zone (its hours are round the clock).
        val slots = sheet.timeSelectAdapter.timeIntervals.filter { !it.now }
        slots.forEach {
            val local = ZonedDateTime.parse(it.deliveryTimeUtc).withZoneSameInstant(ZoneId.of("Europe/Moscow"))
            assertTrue(it.deliveryTimeUtc, local.minute % 15 == 0 && local.isAfter(ZonedDateTime.now()))
            assertEquals(String.format("%02d:%02d", local.hour, local.minute), it.timeToShow)
        }

        val chosen = slots[2]
        sheet.presenter.setSelectedInterval(chosen) // as the list does when it settles on a slot
        cart.waitFor("the time button") { sheet.binding?.setTimeButton?.isEnabled == true }
        sheet.binding!!.setTimeButton.performClick()

        cart.waitFor("the time at the backend") { cart.backendCart().get("deliveryTime")?.asString == chosen.deliveryTimeUtc }
        cart.waitFor("the time in the cart") { screen.binding!!.pickupLayout.pickupTime.text.toString().endsWith(chosen.timeToShow) }
    }

    /** A signed-in shopper's burger in the cart, whose Pay opens the time sheet with its pay button (no time chosen yet). */
    private fun paysTimeSheet(): CartFragmentMvp {
        cart = CartScreenApp("+70000000083")
        cart.add(1001)
        val screen = cart.openCart()
        cart.waitFor("the burger") { cart.lines().size == 1 }
        screen.binding!!.buyButton.performClick()
        cart.waitFor("the store's slots") { (timeSheet(screen)?.timeSelectAdapter?.timeIntervals?.count { !it.now } ?: 0) > 1 }
        return screen
    }

    /** The sheet's second slot is set with its pay button; Pay goes on: no method is chosen yet, so the payment sheet opens. */
    private fun setTimeAndPay(screen: CartFragmentMvp) {
        val sheet = timeSheet(screen)!!
        val chosen = sheet.timeSelectAdapter.timeIntervals.filter { !it.now }[1]
        sheet.presenter.setSelectedInterval(chosen)
        cart.waitFor("the time button") { sheet.binding?.setTimeButton?.isEnabled == true }
        sheet.binding!!.setTimeButton.performClick()
        cart.waitFor("the time at the backend") { cart.backendCart().get("deliveryTime")?.asString == chosen.deliveryTimeUtc }
        cart.waitFor("the payment sheet") { screen.childFragmentManager.findFragmentByTag("PaymentModalFragment") != null }
    }

    @Test
    fun theTimeSetOnPaysTimeSheetGoesOnToPay() = setTimeAndPay(paysTimeSheet())

    @Test
    fun theTimeSetOnPaysTimeSheetGoesOnToPayAfterThePhoneIsTurned() {
        paysTimeSheet()
        val controller = cart.app.controller!!.recreate()
        cart.app.activity = controller.get()
        cart.waitFor("the cart screen again") { cart.cartScreen()?.binding != null }
        val screen = cart.cartScreen()!!
        cart.waitFor("the time sheet again") { (timeSheet(screen)?.timeSelectAdapter?.timeIntervals?.count { !it.now } ?: 0) > 1 }
        setTimeAndPay(screen)
    }
}
