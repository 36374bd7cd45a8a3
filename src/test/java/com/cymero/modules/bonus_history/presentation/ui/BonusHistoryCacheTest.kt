package com.cymero.modules.bonus_history.presentation.ui

import androidx.recyclerview.widget.RecyclerView
import com.cymero.modules.order_status.presentation.ScreenHost
import com.cymero.navigation.Screens
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// The bonus history keeps what it last loaded: when the backend cannot be reached, the screen shows the cached actions.
@RunWith(RobolectricTestRunner::class)
class BonusHistoryCacheTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    /**
     * Opens the screen through the router and returns the list of whichever bonus history screen
     * the host finds current.
     */
    private fun openList(): RecyclerView {
        host.open(Screens.bonusHistoryScreen())
        return host.screen<BonusHistoryFragmentMvp>().requireView().findViewById<RecyclerView>(R.id.rv_bonus_history)!!
    }

    @Test
    fun withoutTheBackendTheLastLoadedActionsAreShown() {
        host.server.state.profile(host.token).add("bonusActions", JsonParser.parseString("""[
            {"id": 11, "dateTimeUtc": "2026-12-01T10:00:00Z", "queueNumber": "A17", "orderNumber": "order-5", "orderId": 5,
             "balanceChanges": [{"amount": 15000, "kind": "earned", "title": {"ru": "Bonus for the order", "en": "Bonus for the order"}}]}
            ]""").asJsonArray)
        val first = openList()
        host.waitFor("the loaded action") { "Bonus for the order" in host.texts(first) }
        // Exiting and idling the main looper before the server closes lets the first screen leave,
        // so the next lookup can reach a new one.
        host.activity.router.exit()
        host.idle()

        host.server.close() // the backend cannot be reached any more
        val again = openList()
        // again !== first makes the test fail if the text is read from the first visit's list.
        host.waitFor("the cached action") { "Bonus for the order" in host.texts(again) && again !== first }
    }
}
