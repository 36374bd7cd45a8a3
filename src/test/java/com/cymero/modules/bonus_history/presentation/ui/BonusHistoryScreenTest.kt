package com.cymero.modules.bonus_history.presentation.ui

import androidx.recyclerview.widget.RecyclerView
import com.cymero.modules.order_status.presentation.ScreenHost
import com.cymero.navigation.Screens
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// The bonus history as the profile opens it: the user's bonus actions from the backend stand-in, one row per
// balance change with its sign; a row opens its details.
@RunWith(RobolectricTestRunner::class)
class BonusHistoryScreenTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun theHistoryListsTheBonusActionsAndOpensOne() {
        host.server.state.profile(host.token).add("bonusActions", JsonParser.parseString("""[
            {"id": 11, "dateTimeUtc": "2026-12-01T10:00:00Z", "queueNumber": "A17", "orderNumber": "order-5", "orderId": 5,
             "balanceChanges": [{"amount": 15000, "kind": "earned", "title": {"ru": "Bonus for the order", "en": "Bonus for the order"}}]},
            {"id": 12, "dateTimeUtc": "2026-12-02T10:00:00Z", "queueNumber": "B42", "orderNumber": "order-6", "orderId": 6,
             "balanceChanges": [{"amount": -2000, "kind": "spent", "title": {"ru": "Paid with bonuses", "en": "Paid with bonuses"}}]}
            ]""").asJsonArray)
        host.open(Screens.bonusHistoryScreen())
        val list = host.screen<BonusHistoryFragmentMvp>().requireView().findViewById<RecyclerView>(R.id.rv_bonus_history)!!
        host.waitFor("both actions listed") { host.texts(list).containsAll(listOf("Bonus for the order", "Paid with bonuses")) }
        val shown = host.texts(list)
        // Only a substring of the shown text is matched, so any text around the signed amount,
        // such as a currency sign, does not change the result.
        assertTrue(shown.toString(), shown.any { it.contains("+150") } && shown.any { it.contains("-20") })

        (0 until list.childCount).map { list.getChildAt(it) }
            .first { "Bonus for the order" in host.texts(it) }.performClick()
        // Idling runs the navigation the click posted before the details screen is looked up.
        host.idle()
        val details = host.screen<BonusHistoryDetailsFragmentMvp>()
        assertTrue(host.texts(details.view).toString(), "Bonus for the order" in host.texts(details.view))
    }
}
