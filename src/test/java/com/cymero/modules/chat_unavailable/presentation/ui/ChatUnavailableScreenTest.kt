/*
 * Opens the chat-unavailable screen through ScreenHost's router on top of the first screen and
 * taps its restaurant-map button. It then checks that the activity's fragments, compared by class
 * name, are back to what they were before the screen opened.
 */
package com.cymero.modules.chat_unavailable.presentation.ui

import android.view.View
import com.cymero.modules.order_status.presentation.ScreenHost
import com.cymero.navigation.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// The chat-unavailable screen as the router opens it over the first screen; its button leads back.
@RunWith(RobolectricTestRunner::class)
class ChatUnavailableScreenTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    private fun shownScreens() = host.activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }

    @Test
    fun theScreenShowsAndItsButtonLeadsBack() {
        // The fragment class names before opening are the baseline that the button's navigation
        // must restore.
        val before = shownScreens()
        host.open(Screens.chatUnavailable())
        host.screen<ChatUnavailableFragmentMvp>().requireView().findViewById<View>(R.id.btn_restaurant_map)!!.performClick()
        host.idle()
        assertEquals(before, shownScreens())
    }
}
