package com.cymero.modules.saved_payments

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.saved_payments.presentation.ui.SavedPaymentsFragmentMvp
import com.cymero.navigation.Screens
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.cymero.kfc_delivery.R

// Adding a card as the program runs it: the saved cards screen's add-card sheet asks the backend stand-in for the
// bank's card form and the add-card screen loads it; the form's result page (success or fail) closes the screen and
// the saved cards screen shows what the backend holds.
@RunWith(RobolectricTestRunner::class)
class AddCardScreenTest {
    private val app = AccountApp()
    private lateinit var token: String
    private lateinit var cards: SavedPaymentsFragmentMvp

    @After
    fun tearDown() = app.close()

    /** Opens the saved cards, then the add-card screen from its sheet; gives the add-card screen's web view. */
    private fun openCardForm(): WebView {
        token = app.signIn("+70000000046").first
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // an earlier start showed the member the loyalty onboarding
        app.start()
        cards = app.open(Screens.savedPaymentsScreen()) as SavedPaymentsFragmentMvp
        waitFor("the empty list") { cards.view!!.findViewById<View>(R.id.ll_empty_state_container)!!.visibility == View.VISIBLE }
        cards.view!!.findViewById<View>(R.id.btn_add_card_empty_state)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_next)!!.performClick()
        waitFor("the add-card screen") { app.activity.supportFragmentManager.findFragmentByTag("AddCardFragment")?.view != null }
        return app.activity.supportFragmentManager.findFragmentByTag("AddCardFragment")!!.view!!.findViewById<WebView>(R.id.web_view)!!
    }

    /** The browser part: the form sends the card number and the bank redirects to its result page. */
    private fun submit(webView: WebView, number: String) {
        val form = shadowOf(webView).lastLoadedUrl.toHttpUrl() // the stand-in names its own host
        assertEquals(app.server.baseUrl().toHttpUrl().port to "/bank/card_form", form.port to form.encodedPath)
        val submit = form.newBuilder().encodedPath("/bank/card_form/submit").addQueryParameter("number", number).build()
        val result = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(submit).build()).execute().use { it.header("Location")!! }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, result)
        waitFor("the add-card screen to close") { app.activity.supportFragmentManager.findFragmentByTag("AddCardFragment") == null }
    }

    @Test
    fun aCardAddedOnTheBanksFormIsListed() {
        submit(openCardForm(), "4111111111111111")

        val list = cards.view!!.findViewById<ViewGroup>(R.id.ll_cards_container)!!
        waitFor("the new card in the list") { list.childCount == 1 }
        val saved = app.server.state.profile(token).getAsJsonArray("cards").single().asJsonObject
        assertEquals("Card 1111", saved.get("methodName").asString)
        assertEquals(listOf("• • • • 1111"), list.children.map { it.findViewById<TextView>(R.id.tv_payment)!!.text.toString() }.toList())
    }

    @Test
    fun aRefusedCardShowsTheErrorAndTheListStaysEmpty() {
        submit(openCardForm(), "4111")

        fun texts(view: View): List<String> = if (view is ViewGroup) view.children.flatMap { texts(it) }.toList()
            else listOfNotNull((view as? TextView)?.text?.toString())
        waitFor("the error toast") { ShadowToast.getLatestToast()?.view?.let { texts(it) }?.contains(app.activity.getString(R.string.saved_payments_default_error)) == true }
        assertEquals(View.VISIBLE, cards.view!!.findViewById<View>(R.id.ll_empty_state_container)!!.visibility)
        assertEquals(0, app.server.state.profile(token).getAsJsonArray("cards").size())
    }
}
