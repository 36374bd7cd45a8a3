package com.cymero.modules.saved_payments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.saved_payments.presentation.ui.SavedPaymentsFragmentMvp
import com.cymero.navigation.Screens
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.cymero.kfc_delivery.R

// The saved cards screen as the program opens it lists the cards the backend stand-in holds for the user; in edit
// mode a card's delete icon asks for confirmation, and "yes" removes the card at the backend and from the list.
@RunWith(RobolectricTestRunner::class)
class SavedCardsScreenTest {
    private val app = AccountApp()

    @After
    fun tearDown() = app.close()

    private fun card(methodId: String, name: String) = JsonObject().apply {
        addProperty("providerId", "bank")
        addProperty("providerName", "Bank")
        addProperty("methodId", methodId)
        addProperty("methodType", "card")
        addProperty("methodName", name)
    }

    @Test
    fun savedCardsAreListedAndAConfirmedRemovalLeavesTheBackend() {
        val token = app.signIn("+70000000048").first
        app.server.state.profile(token).add("cards", JsonArray().apply {
            add(card("card-1", "Visa 4242"))
            add(card("card-2", "Mir 1111"))
        })
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // an earlier start showed the member the loyalty onboarding
        app.start()
        val screen = app.open(Screens.savedPaymentsScreen()) as SavedPaymentsFragmentMvp
        val list = screen.view!!.findViewById<ViewGroup>(R.id.ll_cards_container)!!
        fun shown() = list.children.map { it.findViewById<TextView>(R.id.tv_payment)!!.text.toString() }.toList()
        waitFor("the saved cards") { list.childCount == 2 }
        assertEquals(listOf("• • • • 4242", "• • • • 1111"), shown())

        screen.view!!.findViewById<View>(R.id.tv_action)!!.performClick() // edit mode
        list.getChildAt(0).findViewById<View>(R.id.iv_payment_action)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()

        waitFor("the list without the removed card") { shown() == listOf("• • • • 1111") }
        val left = app.server.state.profile(token).getAsJsonArray("cards")
        assertEquals(listOf("card-2"), left.map { it.asJsonObject.get("methodId").asString })
    }
}
