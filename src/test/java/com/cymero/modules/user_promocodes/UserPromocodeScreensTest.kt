package com.cymero.modules.user_promocodes

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymero.R
import com.cymero.modules.user_promocodes.presentation.ui.details.UserPromocodeDetailsFragment
import com.cymero.modules.user_promocodes.presentation.ui.feed.UserPromocodeFeedFragment
import com.cymero.navigation.Screens
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The user's promo code screens as the program opens them (the router, Screens.userPromocodes(), NativeModuleActivity):
// the feed lists the codes the backend stand-in serves, earliest expiry first, and a tapped code's details sheet shows
// that code, and its close closes it, also when the phone was turned while the sheet was open. Catches fragments whose
// Moxy presenters are never bound (the feed would crash on its first presenter call).
@RunWith(RobolectricTestRunner::class)
class UserPromocodeScreensTest {
    private lateinit var app: AccountApp

    @Before
    fun start() {
        app = AccountApp()
    }

    @After
    fun stop() = app.close()

    @Test
    fun theFeedListsTheServedCodesAndACodesDetailsShowIt() {
        app.start()
        val feed = app.open(Screens.userPromocodes()) as UserPromocodeFeedFragment
        val list = feed.requireView().findViewById<RecyclerView>(R.id.rv_user_promos)!!
        waitFor("the feed's codes") { list.adapter?.itemCount == 2 }
        fun row(i: Int): android.view.View {
            list.scrollToPosition(i)
            waitFor("row $i") { list.findViewHolderForAdapterPosition(i) != null }
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        fun title(row: android.view.View) = row.findViewById<TextView>(R.id.tv_promo_title)!!.text.toString()

        // The catalogue's codes, as the feed describes them in the app's language, earliest expiry first.
        val served = app.server.state.catalogue.getAsJsonArray("userPromocodes").map { it.asJsonObject }
            .associateBy { it.get("promocode").asString }
        fun described(code: String) = served.getValue(code).getAsJsonObject("description").entrySet().map { it.value.asString }
        listOf("WINGS10", "FRIES2").forEachIndexed { i, code -> assertTrue(title(row(i)), title(row(i)) in described(code)) }

        val first = row(0)
        first.findViewById<android.view.View>(R.id.ll_promo_details_container)!!.performClick()
        fun details() = feed.childFragmentManager.findFragmentByTag("UserPromocodeDetailsModalFragment")
            ?.childFragmentManager?.fragments?.filterIsInstance<UserPromocodeDetailsFragment>()?.firstOrNull()?.view
        waitFor("the code's details") { details()?.findViewById<TextView>(R.id.btn_copy_promo)?.text?.toString() == "WINGS10" }
        assertEquals(title(first), details()!!.findViewById<TextView>(R.id.tv_promo_title)!!.text.toString())
    }

    @Test
    fun theDetailsCloseClosesTheSheetAfterThePhoneIsTurned() {
        app.start()
        val list = app.open(Screens.userPromocodes()).requireView().findViewById<RecyclerView>(R.id.rv_user_promos)!!
        waitFor("the first code") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_promo_details_container)!!.performClick()
        fun feed() = app.activity.supportFragmentManager.findFragmentByTag(Screens.userPromocodes().screenKey) as? UserPromocodeFeedFragment
        fun sheet() = feed()?.childFragmentManager?.findFragmentByTag("UserPromocodeDetailsModalFragment")
        fun close() = sheet()?.childFragmentManager?.fragments?.filterIsInstance<UserPromocodeDetailsFragment>()?.firstOrNull()
            ?.view?.findViewById<View>(R.id.btn_close)
        waitFor("the code's details") { close()?.isShown == true }
        app.activity = app.controller!!.recreate().get()
        waitFor("the code's details again") { close()?.isShown == true }
        close()!!.performClick()
        waitFor("the sheet closed") { sheet() == null }
        assertTrue(feed()!!.requireView().isShown)
    }
}
