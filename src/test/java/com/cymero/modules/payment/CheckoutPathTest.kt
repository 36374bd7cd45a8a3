package com.cymero.modules.payment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymero.kfc_bridge.KFCCityModule
import com.cymero.model.Currency
import com.cymero.model.order_status.SimpleOrderStatus
import com.cymero.modules.active_orders.presentation.ActiveOrdersFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.CartFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.scheduling.SelectTimeFragmentMvp
import com.cymero.modules.one_ruble_promo.presentation.ui.OneRubleProductsFragmentMvp
import com.cymero.modules.order_status.presentation.ui.OrderStatusFragmentMvp
import com.cymero.modules.product.presentation.ui.simple_product.SimpleProductFragmentMvp
import com.cymero.modules.rateorder.ui.RateOrderBottomSheetFragment
import com.cymero.modules.rateorder.ui.RateOrderCommentFragment
import com.cymero.modules.rateorder.ui.ThanksOfRateDialogFragment
import com.cymero.modules.rateorder.ui.global.RateOrderGlobalBottomSheetFragment
import com.cymero.utils.checkout.PriceHelper
import com.facebook.react.bridge.Promise
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.cymero.kfc_delivery.R
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

// Checkout from the program's start, by the shopper's taps: a burger from its menu card, the cart from its tab, the
// sign-in sheet that the cart's pay button opens, the pickup restaurant on the map, the time and the payment method in
// the cart's sheets, then pay. The order follows the backend stand-in's kitchen on its status screen, and is charged
// what the cart showed (also for a one-ruble line); the branches that go wrong: the bank refuses the new card, the
// restaurant is closed (whose city JavaScript then reads through the bridge).
@RunWith(RobolectricTestRunner::class)
class CheckoutPathTest {
    private val app = CheckoutApp()
    private val MOSCOW = ZoneId.of("Europe/Moscow") // the restaurants' time zone
    private val HOURS = DateTimeFormatter.ofPattern("HH:mm")

    @After
    fun stop() = app.close()

    private fun shownStatus(screen: OrderStatusFragmentMvp) =
        screen.view?.findViewById<TextView>(R.id.tv_order_status)?.takeIf { it.isShown }?.text?.toString()

    private fun shownCancel(view: View?): View? = when {
        view == null || !view.isShown -> null
        view.id == R.id.btn_cancel -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownCancel(view.getChildAt(it)) }
        else -> null
    }

    private fun order(checkoutId: Long) = synchronized(app.state) { app.state.orders[checkoutId]?.deepCopy() }

    private var token = ""

    /** A burger from the menu in the cart, whose pay button asks to sign in: the cart screen once signed in. */
    private fun cartOfASignedInShopper(phone: String): CartFragmentMvp {
        app.addFromMenu("Chicken burger")
        val cart = app.openCart()
        cart.binding!!.buyButton.performClick()
        token = app.signInOnTheSheet(phone)
        return cart
    }

    /** The card that the shopper saved earlier, as the backend holds it for the signed-in profile. */
    private fun giveTheShopperASavedCard() = synchronized(app.state) {
        app.state.profile(token).add("cards", JsonParser.parseString("""[{"providerId": "bank", "providerName": "Bank",
            "methodId": "card-7", "methodType": "card", "methodName": "Card 4242"}]"""))
    }

    @Test
    fun aSavedCardOrderIsFollowedAndRatedAndANewCardOrderIsPaidOnTheCardPageAndCancelled() {
        var cart = cartOfASignedInShopper("+70000000051")
        giveTheShopperASavedCard()
        app.chooseRestaurant(cart, "store-1")
        app.chooseTime(cart)
        val readyAt = ZonedDateTime.parse(app.backendCart().get("deliveryTime").asString).withZoneSameInstant(MOSCOW).format(HOURS)
        app.choosePayment(cart, "card-7", "• • • • 4242")
        cart.binding!!.buyButton.performClick()

        // the order, paid with the saved card, on its status screen; the kitchen moves it on
        app.waitFor("the order's status", 40) { app.find<OrderStatusFragmentMvp>()?.let { shownStatus(it) } != null }
        var status = app.find<OrderStatusFragmentMvp>()!!
        assertEquals(status.getString(R.string.order_status_progress_accepted), shownStatus(status))
        val shown = app.texts(status.view)
        assertTrue(shown.toString(), shown.containsAll(listOf("№ 101", "Chicken burger")) && shown.any { it.contains("1 Central Square") })
        // priced as the cart was (the burger with its cheese), for the signed-in customer the cart now names
        assertEquals(22900, order(1)!!.get("totalAmount").asInt)
        val customer = app.backendCart().getAsJsonObject("customer")
        assertEquals("+70000000051", customer.get("phone").asString)
        assertTrue(customer.toString(), customer.has("kfcId") && customer.has("language"))
        app.waitFor("the order cooking", 30) { shownStatus(status) == status.getString(R.string.order_status_progress_cooking) }
        // its times in the restaurant's time zone (placed, ready at the chosen time), the saved card's digits and the order's date
        val placed = Instant.parse(order(1)!!.get("createdAt").asString).atZone(MOSCOW)
        val placedOn = placed.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))
        fun text(id: Int) = status.requireView().findViewById<TextView>(id)!!.text.toString()
        assertEquals(listOf(status.getString(R.string.order_status_created_at_date, placedOn, placed.format(HOURS)),
            status.getString(R.string.order_status_description_click_and_collect, readyAt), "• • • • 4242", placedOn),
            listOf(text(R.id.tv_date), text(R.id.tv_order_status_description), text(R.id.tv_payment), text(R.id.tv_order_date)))

        // a second order, with a new card that the bank's page pays
        synchronized(app.state) { app.state.cardPaymentPays = true }
        app.app.activity.findViewById<View>(R.id.navMenu)!!.performClick()
        app.addFromMenu("Chicken burger")
        cart = app.openCart()
        app.choosePayment(cart, "new_card", "New card")
        cart.binding!!.buyButton.performClick()
        app.goThroughTheCardPage()
        app.waitFor("the second order's status", 40) { app.find<OrderStatusFragmentMvp>()?.takeIf { it !== status }?.let { shownStatus(it) } != null }
        status = app.find<OrderStatusFragmentMvp>()!!
        assertTrue(app.texts(status.view).toString(), app.texts(status.view).contains("№ 102"))

        // cancelled from its status screen
        app.waitFor("the cancel button") { shownCancel(status.view) != null }
        shownCancel(status.view)!!.findViewById<View>(R.id.ivIcon)!!.performClick()
        app.waitFor("the cancel dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_yes) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()
        app.waitFor("the cancelled status", 30) { shownStatus(status) == status.getString(SimpleOrderStatus.CANCELED.title) }
        assertEquals("canceled", order(2)!!.get("status").asString)
        assertNull(shownCancel(status.view))

        // the first order, collected, asks for its rating: five stars, sent
        app.waitFor("the rating sheet", 60) { app.find<RateOrderGlobalBottomSheetFragment>() != null }
        app.find<RateOrderGlobalBottomSheetFragment>()!!.requireView().findViewById<View>(R.id.iv_star_5)!!.performClick()
        app.waitFor("the rating screen") { app.find<RateOrderBottomSheetFragment>() != null }
        app.find<RateOrderBottomSheetFragment>()!!.requireView().findViewById<View>(R.id.btn_send)!!.findViewById<View>(R.id.btn)!!.performClick()
        app.waitFor("the rating at the backend") { order(1)!!.has("feedback") }
        assertEquals(listOf("collected", "5"), listOf(order(1)!!.get("status").asString, order(1)!!.getAsJsonObject("feedback").get("rate").asString))
    }

    /** A signed-in shopper's burger, paid with the saved card: the order placed. */
    private fun placeASavedCardOrder(phone: String) {
        val cart = cartOfASignedInShopper(phone)
        giveTheShopperASavedCard()
        app.chooseTime(cart)
        app.choosePayment(cart, "card-7", "• • • • 4242")
        cart.binding!!.buyButton.performClick()
        app.waitFor("the order") { order(1) != null }
    }

    /** The collected order's rating sheet: the stars tapped, the rating screen's reasons. */
    private fun reasonsOnTheRatingScreen(starId: Int): List<View> {
        app.waitFor("the rating sheet", 60) { app.find<RateOrderGlobalBottomSheetFragment>() != null }
        app.find<RateOrderGlobalBottomSheetFragment>()!!.requireView().findViewById<View>(starId)!!.performClick()
        app.waitFor("the rating screen's reasons") { (app.find<RateOrderBottomSheetFragment>()?.view?.findViewById<ViewGroup>(R.id.gl_rate_items)?.childCount ?: 0) > 0 }
        val grid = app.find<RateOrderBottomSheetFragment>()!!.requireView().findViewById<ViewGroup>(R.id.gl_rate_items)!!
        return (0 until grid.childCount).map { grid.getChildAt(it) }
    }

    private fun sendTheRating() =
        app.find<RateOrderBottomSheetFragment>()!!.requireView().findViewById<View>(R.id.btn_send)!!.findViewById<View>(R.id.btn)!!.performClick()

    @Test
    fun aCollectedOrderRatedThreeStarsWithAReasonAndACommentReachesTheBackend() {
        placeASavedCardOrder("+70000000055")
        // the six reasons shown with their titles, one chosen, a comment typed on the comment sheet
        val reasons = reasonsOnTheRatingScreen(R.id.iv_star_3)
        val titles = listOf(R.string.rate_order_order_accuracy, R.string.rate_order_cleanness, R.string.rate_order_food_taste,
            R.string.rate_order_service_speed, R.string.rate_order_hospitality_staff, R.string.rate_order_technical_problems)
        assertEquals(titles.map { app.app.activity.getString(it) }, reasons.map { app.texts(it).single().replace("\n", " ") })
        reasons[2].findViewById<View>(R.id.iv_icon)!!.performClick()
        app.find<RateOrderBottomSheetFragment>()!!.requireView().findViewById<View>(R.id.tv_comment)!!.performClick()
        app.waitFor("the comment sheet") { app.find<RateOrderCommentFragment>() != null }
        val commentSheet = app.find<RateOrderCommentFragment>()!!.requireView()
        commentSheet.findViewById<EditText>(R.id.edt_comment)!!.setText("The fries were cold")
        commentSheet.findViewById<View>(R.id.btn_save_review)!!.findViewById<View>(R.id.btn)!!.performClick()
        app.waitFor("the comment on the rating screen") {
            app.texts(app.find<RateOrderBottomSheetFragment>()?.view?.findViewById(R.id.tv_comment)) == listOf("The fries were cold")
        }
        sendTheRating()
        app.waitFor("the rating at the backend") { order(1)!!.has("feedback") }
        val feedback = order(1)!!.getAsJsonObject("feedback")
        assertEquals(listOf("3", "foodTaste", "The fries were cold"), listOf("rate", "drivers", "comment").map { feedback.get(it).asString })
        // only the thanks shows, over the collected order's status screen, which shows the points it earned the member
        val fragments = app.app.activity.supportFragmentManager
        app.waitFor("the thanks") { fragments.fragments.any { it is ThanksOfRateDialogFragment } }
        assertNull(fragments.findFragmentByTag("AuthWebViewFragment"))
        val status = app.find<OrderStatusFragmentMvp>()!!
        val earned = status.getString(R.string.order_status_item_with_symbol_quantity, "11", status.getString(R.string.points_symbol)) // 5 % of 229
        app.waitFor("the points earned") { status.view?.findViewById<TextView>(R.id.tv_earned_loyalty_points)?.takeIf { it.isShown }?.text?.toString() == earned }
    }

    @Test
    fun aCollectedOrderRatedFourStarsWithAReasonAndNoCommentReachesTheBackend() {
        placeASavedCardOrder("+70000000056")
        val reasons = reasonsOnTheRatingScreen(R.id.iv_star_4)
        assertEquals(6, reasons.size)
        reasons[3].findViewById<View>(R.id.iv_icon)!!.performClick()
        sendTheRating()
        app.waitFor("the rating at the backend") { order(1)!!.has("feedback") }
        val feedback = order(1)!!.getAsJsonObject("feedback")
        assertEquals(listOf("4", "serviceSpeed"), listOf("rate", "drivers").map { feedback.get(it).asString })
    }

    @Test
    fun aDeliveryCartAddsTheZonesDeliveryPriceToItsTotalAndItsOrderIsChargedAndShownAtTheAddress() {
        val cart = cartOfASignedInShopper("+70000000055")
        giveTheShopperASavedCard()
        app.chooseDeliveryAddress(cart, "Arbat") // in store-1's zone, whose delivery costs 99
        val calculation = cart.binding!!.calculationLayout
        app.waitFor("the delivery price") { calculation.deliveryAmount.isShown && calculation.deliveryAmount.text.contains("99") }
        assertEquals(cart.getString(R.string.cart_calculation_delivery_amount, "99", "₽"), calculation.deliveryAmount.text.toString())
        assertEquals(cart.getString(R.string.cart_calculation_sum_amount, "229", "₽"), calculation.sumAmount.text.toString())
        assertEquals("328 ₽", calculation.totalAmount.text.toString())
        app.chooseTime(cart)
        app.choosePayment(cart, "card-7", "• • • • 4242")
        cart.binding!!.buyButton.performClick()

        // the order is charged with its delivery, and its status screen shows the address and that total
        app.waitFor("the order's status", 40) { app.find<OrderStatusFragmentMvp>()?.let { shownStatus(it) } != null }
        assertEquals(32800, order(1)!!.get("totalAmount").asInt)
        val shown = app.texts(app.find<OrderStatusFragmentMvp>()!!.view)
        assertTrue(shown.toString(), shown.any { it.contains("Arbat street, 10") } && shown.none { it.contains("Central Square") })
        assertTrue(shown.toString(), shown.containsAll(listOf("99 ₽", "328 ₽")))
    }

    @Test
    fun aPaidOrderIsOnTheMenuReadyByItsTimeAndLeavesTheCartEmpty() {
        val cart = cartOfASignedInShopper("+70000000054")
        giveTheShopperASavedCard()
        app.chooseTime(cart)
        val readyAt = ZonedDateTime.parse(app.backendCart().get("deliveryTime").asString).withZoneSameInstant(MOSCOW).format(HOURS)
        app.choosePayment(cart, "card-7", "• • • • 4242")
        cart.binding!!.buyButton.performClick()
        app.waitFor("the order's status", 40) { app.find<OrderStatusFragmentMvp>()?.let { shownStatus(it) } != null }

        // the menu's strip of active orders: ready by the chosen time, in the restaurant's time zone
        app.app.activity.findViewById<View>(R.id.navMenu)!!.performClick()
        val readyBy = app.app.activity.getString(R.string.current_order_time_cook_by, readyAt)
        app.waitFor("the order on the menu's strip") { app.find<ActiveOrdersFragmentMvp>()?.view?.let { app.texts(it) }.orEmpty().contains(readyBy) }

        // the cart tab: the paid burger is not in the cart any more, there or at the backend
        app.app.activity.findViewById<View>(R.id.navCart)!!.performClick()
        app.waitFor("the empty cart") { app.find<CartFragmentMvp>()?.binding?.cartEmptyLayout?.isShown == true }
        assertFalse(app.find<CartFragmentMvp>()!!.binding!!.cartLinearLayout.isShown)
        assertEquals("Back to menu", app.find<CartFragmentMvp>()!!.binding!!.returnMenuButton.text.toString())
        assertEquals(0, app.backendCart().getAsJsonArray("items").size())
    }

    @Test
    fun aNewCardTheBankRefusesLeavesTheOrderUnpaidAndTheShopperBackInTheCart() {
        val cart = cartOfASignedInShopper("+70000000052")
        app.chooseTime(cart)
        app.choosePayment(cart, "new_card", "New card")
        cart.binding!!.buyButton.performClick()
        app.goThroughTheCardPage()

        val failed = app.app.activity.getString(R.string.payment_fail_error)
        app.waitFor("the payment failure") { ShadowToast.getLatestToast()?.view?.let { app.allTexts(it) }?.contains(failed) == true }
        app.waitFor("the cart again") { app.find<CartFragmentMvp>()?.binding?.buyButton?.isShown == true }
        assertEquals("Unpaid", order(1)!!.get("status").asString)
        assertNull(app.find<OrderStatusFragmentMvp>())
    }

    @Test
    fun anOrderWithTheOneRubleLineIsChargedWhatTheCartShowed() {
        cartOfASignedInShopper("+70000000057")
        giveTheShopperASavedCard()
        app.app.activity.findViewById<View>(R.id.navMenu)!!.performClick()
        app.tapOnMenu("Double burger")
        fun add() = app.find<SimpleProductFragmentMvp>()?.binding?.viewActionButtons?.findViewById<TextView>(R.id.action_button)
        app.waitFor("the product card") { add()?.text?.toString() == app.app.activity.getString(R.string.product_action_add, 249) }
        add()!!.performClick()
        app.waitFor("the card to close") { app.find<SimpleProductFragmentMvp>() == null }
        val cart = app.openCart()
        // the cart's one-ruble sheet: the chicken burger's price takes it at one ruble
        val banner = cart.binding!!.oneRublePromotionLayout
        app.waitFor("the one-ruble banner") { banner.cvInternal.isShown }
        banner.cvInternal.performClick()
        fun price() = app.find<OneRubleProductsFragmentMvp>()?.view?.findViewById<RecyclerView>(R.id.rv_promo_products)?.getChildAt(0)?.findViewById<View>(R.id.btn_price)
        app.waitFor("the sheet's price") { price()?.isEnabled == true }
        price()!!.performClick()
        app.waitFor("the one-ruble line") { app.backendCart().getAsJsonArray("items").any { it.asJsonObject.has("promoProduct") } }
        app.chooseTime(cart)
        app.choosePayment(cart, "card-7", "• • • • 4242")
        val pay = cart.getString(R.string.cart_buy_button_with_price, PriceHelper.formatPriceWithCurrency(22900 + 24900 + 100, Currency.RussianCurrency))
        app.waitFor("the cart's total") { cart.binding!!.buyButton.text.toString() == pay }
        cart.binding!!.buyButton.performClick()
        app.waitFor("the order") { order(1) != null }
        assertEquals(22900 + 24900 + 100, order(1)!!.get("totalAmount").asInt)
    }

    @Test
    fun aClosedRestaurantOffersNoTimeAndTakesNoOrder() {
        val cart = cartOfASignedInShopper("+70000000053")
        app.chooseRestaurant(cart, "store-2") // the catalogue's Station Road is closed
        // JavaScript reads the chosen restaurant's city through the bridge
        var cityId: Any? = null
        KFCCityModule(app.app.component.provideCitiesRepositoryProvider.get()).getCurrentCityId(object : Promise {
            override fun resolve(value: Any?) { cityId = value }
            override fun reject(throwable: Throwable) { cityId = throwable }
        })
        app.waitFor("the bridge's city") { cityId != null }
        assertEquals("city-1", cityId)
        cart.binding!!.buyButton.performClick()

        app.waitFor("the time sheet") { app.find<SelectTimeFragmentMvp>()?.binding?.tvNoIntervalMessage?.isShown == true }
        val times = app.find<SelectTimeFragmentMvp>()!!
        assertEquals(times.getString(R.string.checkout_select_time_no_intervals), times.binding!!.tvNoIntervalMessage.text.toString())
        assertEquals(0, times.timeSelectAdapter.timeIntervals.size)
        assertFalse(times.binding!!.setTimeButton.isEnabled)
        assertTrue(synchronized(app.state) { app.state.orders.isEmpty() })
    }

    @Test
    fun aShopperWhoseDeviceIsInTurkishPaysWithTheSavedCardAndSeesTheOrderAccepted() {
        val cart = cartOfASignedInShopper("+70000000058")
        giveTheShopperASavedCard()
        app.chooseTime(cart)
        app.choosePayment(cart, "card-7", "• • • • 4242")
        // the shopper's device is set to Turkish when paying
        val before = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale("tr", "TR"))
        try {
            cart.binding!!.buyButton.performClick()

            // the paid order (cooking pending at the backend) opens its status screen, not the payment failure
            app.waitFor("the order's status", 40) { app.find<OrderStatusFragmentMvp>()?.let { shownStatus(it) } != null }
            val status = app.find<OrderStatusFragmentMvp>()!!
            assertEquals(status.getString(R.string.order_status_progress_accepted), shownStatus(status))
        } finally {
            java.util.Locale.setDefault(before)
        }
    }
}
