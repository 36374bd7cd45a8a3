package com.cymero.modules.rateorder.ui

import com.cymero.modules.order_status.presentation.ScreenHost
import com.cymero.navigation.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// Rating an order through its sheet as the program opens it with the chosen stars: the rating reaches the order
// in the backend stand-in, the sheet closes and the host shows its thanks.
@RunWith(RobolectricTestRunner::class)
class RateOrderScreenTest {
    /**
     * A new host for every test method, closed in tearDown.
     */
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun aFiveStarRatingIsSentAndTheSheetCloses() {
        val order = host.placeOrder(5L, "A17", ageSeconds = 3600)
        host.open(Screens.rateOrderScreen(5, "order-5"))
        val sheet = host.screen<RateOrderBottomSheetFragment>()

        // the send button is the custom button's inner one
        sheet.requireView().findViewById<android.view.View>(R.id.btn_send)!!.findViewById<android.view.View>(R.id.btn)!!.performClick()
        host.waitFor("the rating to reach the order") { order.has("feedback") }
        assertEquals(5, order.getAsJsonObject("feedback").get("rate").asInt)
        // A false rateLater marks a real rating, as opposed to the deferral the global sheet
        // sends.
        assertFalse(order.getAsJsonObject("feedback").get("rateLater").asBoolean)
        // Either condition counts as closed: the fragment reference stays valid after dismissal,
        // but it loses its view or is no longer added.
        host.waitFor("the sheet to close") { sheet.view == null || !sheet.isAdded }
        // the host thanks the user with the good-rating text
        val thanks = host.activity.getString(R.string.thanks_good_rate_description)
        // Five stars must produce the dialog whose description is the good-rating thanks text.
        host.waitFor("the thanks dialog") {
            host.activity.supportFragmentManager.fragments.filterIsInstance<ThanksOfRateDialogFragment>()
                .any { it.dialog?.findViewById<android.widget.TextView>(R.id.description)?.text?.toString() == thanks }
        }
    }

    @Test
    fun aRatingThatCannotBeSentStopsTheLoader() {
        host.placeOrder(6L, "A18", ageSeconds = 3600)
        host.open(Screens.rateOrderScreen(5, "order-6"))
        val sheet = host.screen<RateOrderBottomSheetFragment>()
        // the connection is lost before the rating is sent
        host.server.close()

        // The server was closed just before, so this send fails.
        sheet.requireView().findViewById<android.view.View>(R.id.btn_send)!!.findViewById<android.view.View>(R.id.btn)!!.performClick()
        val loader = sheet.requireView().findViewById<android.view.View>(R.id.include_loader)!!
        val failed = host.activity.getString(R.string.error_rate_order)
        // The failure is found through the latest toast's view, which findViewsWithText searches
        // for the error_rate_order text.
        host.waitFor("the failure message") {
            val found = ArrayList<android.view.View>()
            org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewsWithText(found, failed, android.view.View.FIND_VIEWS_WITH_TEXT)
            found.isNotEmpty()
        }
        // Runs pending main-looper work after the toast, so hiding the loader has happened before
        // its visibility is checked.
        host.idle()
        assertEquals(android.view.View.GONE, loader.visibility)
    }

    @Test
    fun theThanksDialogOutlivesARotation() {
        host.placeOrder(7L, "A19", ageSeconds = 3600)
        host.open(Screens.rateOrderScreen(5, "order-7"))
        host.screen<RateOrderBottomSheetFragment>().requireView().findViewById<android.view.View>(R.id.btn_send)!!
            .findViewById<android.view.View>(R.id.btn)!!.performClick()
        host.waitFor("the thanks dialog") {
            host.activity.supportFragmentManager.fragments.filterIsInstance<ThanksOfRateDialogFragment>().isNotEmpty()
        }
        // the phone is turned while the thanks are shown, then their time runs out
        host.controller.recreate()
        // Lets six seconds of main-looper time pass after the recreation; the check then reads the
        // fragments of the recreated activity from controller.get().
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        assertTrue(host.controller.get().supportFragmentManager.fragments.none { it is ThanksOfRateDialogFragment })
    }

    @Test
    fun anErasedCommentIsNeitherShownNorSent() {
        val order = host.placeOrder(8L, "A20", ageSeconds = 3600)
        host.open(Screens.rateOrderScreen(5, "order-8"))
        val sheet = host.screen<RateOrderBottomSheetFragment>()
        val comment = sheet.requireView().findViewById<android.widget.TextView>(R.id.tv_comment)!!
        val hint = comment.text.toString()
        // the user writes a comment, then opens it again, erases it and saves
        writeComment(comment, "Cold fries")
        host.waitFor("the comment on the sheet") { comment.text.toString() == "Cold fries" }
        writeComment(comment, "")
        host.waitFor("the hint back in place of the comment") { comment.text.toString() == hint }

        sheet.requireView().findViewById<android.view.View>(R.id.btn_send)!!.findViewById<android.view.View>(R.id.btn)!!.performClick()
        host.waitFor("the rating to reach the order") { order.has("feedback") }
        // Passes whether feedback has no comment member or holds any text other than the erased
        // one.
        assertNotEquals("Cold fries", order.getAsJsonObject("feedback").get("comment")?.asString)
    }

    @Test
    fun sendingWithoutAReasonHighlightsTheReasons() {
        host.placeOrder(9L, "A21", ageSeconds = 3600)
        // With 3 stars, sending without a picked reason is refused and shows the reason hint
        // instead.
        host.open(Screens.rateOrderScreen(3, "order-9"))
        val sheet = host.screen<RateOrderBottomSheetFragment>()

        sheet.requireView().findViewById<android.view.View>(R.id.btn_send)!!.findViewById<android.view.View>(R.id.btn)!!.performClick()
        val reasonMsg = sheet.requireView().findViewById<android.view.View>(R.id.tv_indicate_reason_msg)!!
        host.waitFor("the hint to pick a reason") { reasonMsg.visibility == android.view.View.VISIBLE }
        val reasons = sheet.requireView().findViewById<android.view.ViewGroup>(R.id.gl_rate_items)!!
        // Guards the loop below, which would pass on an empty grid.
        assertTrue(reasons.childCount > 0)
        for (i in 0 until reasons.childCount) {
            val background = reasons.getChildAt(i).background
            // The background's shadow tells which drawable resource it was made from; every reason
            // cell must use the highlight background.
            assertEquals(R.drawable.rate_item_highlight_background, background?.let { org.robolectric.Shadows.shadowOf(it).createdFromResId })
        }
    }

    /** Taps the sheet's comment box, types the text into the editor and saves it. */
    private fun writeComment(box: android.view.View, text: String) {
        // The tap opens RateOrderCommentFragment; idling runs that transaction before host.screen
        // looks the editor up.
        box.performClick()
        host.idle()
        val editor = host.screen<RateOrderCommentFragment>()
        editor.requireView().findViewById<android.widget.EditText>(R.id.edt_comment)!!.setText(text)
        // Like the sheet's send button, the save button's clickable view is the inner btn.
        editor.requireView().findViewById<android.view.View>(R.id.btn_save_review)!!.findViewById<android.view.View>(R.id.btn)!!.performClick()
        // Waits until the editor is removed, so the caller's next check sees the sheet after the
        // save.
        host.waitFor("the editor to close") { !editor.isAdded }
    }
}
