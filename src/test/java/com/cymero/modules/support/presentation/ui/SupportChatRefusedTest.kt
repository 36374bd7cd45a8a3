package com.cymero.modules.support.presentation.ui

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cymero.modules.order_status.presentation.ScreenHost
import com.cymero.webim.presentation.WebimChatFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.cymero.kfc_delivery.R

// The chat's identification refused: a profile without a phone number has no chat profile, the backend answers with
// the chat adapter's code, and the support screen stays, telling the visitor that the chat's sign-in failed.
@RunWith(RobolectricTestRunner::class)
class SupportChatRefusedTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRefusedIdentificationKeepsTheChatClosedWithTheAuthMessage() {
        host.server.state.profile(host.token).remove("phoneNumber")
        host.open(FragmentScreen("SupportFragment", true) { SupportFragmentMvp() })
        host.screen<SupportFragmentMvp>().requireView().findViewById<View>(R.id.btn_contact_support)!!.performClick()
        host.waitFor("the support options") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // the app's own toast: a custom view (its info toast) holding the message
        val expected = host.activity.getString(R.string.unavailable_chat_auth)
        host.waitFor("the refusal's message") { ShadowToast.getLatestToast()?.view?.let { texts(it) }?.contains(expected) == true }
        assertTrue(host.activity.supportFragmentManager.fragments.none { it is WebimChatFragment })
        assertEquals(1, host.activity.supportFragmentManager.fragments.count { it is SupportFragmentMvp })
    }
}
