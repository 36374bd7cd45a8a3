package com.cymero.webim.presentation

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.cymero.modules.order_status.presentation.ScreenHost
import com.cymero.modules.support.presentation.ui.SupportFragmentMvp
import com.cymero.webim.domain.UserInfo
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.cymero.kfc_delivery.R

// The support chat as the support screen opens it: the backend stand-in identifies the visitor, the chat session is
// built with the messaging library's token, and the visitor's first message joins the chat (the chat library's
// session, which stands in for the chat server) and its list.
@RunWith(RobolectricTestRunner::class)
class WebimChatScreenTest {
    private val host = ScreenHost()

    @After
    fun tearDown() {
        noMessagingToken() // the library's store outlives the test: leave no token to later tests
        host.close()
    }

    // The messaging library's own token store (the one its getToken reads first).
    private fun messagingStore(): Any {
        FirebaseMessaging.getInstance()
        return FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)!!
    }

    // The messaging token an earlier start fetched and the library stored, still fresh: with placeholder settings and
    // no Play services here (its instance-ID service), the library cannot be issued one.
    private fun storedMessagingToken(token: String) {
        val app = FirebaseApp.getInstance()
        val context = app.applicationContext
        @Suppress("DEPRECATION")
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        val store = messagingStore()
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", app.options.gcmSenderId, token, version)
    }

    private fun noMessagingToken() {
        val store = messagingStore()
        store.javaClass.getDeclaredMethod("deleteToken", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", FirebaseApp.getInstance().options.gcmSenderId)
    }

    private fun openChatFromSupport() {
        host.open(FragmentScreen("SupportFragment", true) { SupportFragmentMvp() })
        host.screen<SupportFragmentMvp>().requireView().findViewById<android.view.View>(R.id.btn_contact_support)!!.performClick()
        host.waitFor("the support options") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theSupportScreenOpensTheChatAndTheFirstMessageIsSent() {
        storedMessagingToken("messaging-1")
        openChatFromSupport()

        val chat = host.screen<WebimChatFragment>()
        host.waitFor("the chat session") { chat.listController != null }
        val visitor = chat.requireArguments().getParcelable<UserInfo>("extra_user_info")!!.credentials!!.json
        assertTrue(visitor, visitor.contains("user-" + Integer.toHexString(host.token.hashCode())))

        chat.messageInput!!.setText("  Where is my order?\n")
        chat.sendButton!!.performClick()
        host.idle()
        assertEquals(listOf("Where is my order?"), chat.session.stream.messages.filter { it.isFromVisitor }.map { it.a() })
        assertEquals(listOf("Where is my order?"), chat.listController!!.adapter.messages.map { it.a() })
        assertEquals("", chat.messageInput!!.text.toString())
    }

    // Without a messaging token (the library's request fails) the chat closes with the sign-in error and tells why.
    @Test
    fun withoutAMessagingTokenTheChatClosesWithTheAuthError() {
        noMessagingToken()
        var closedWith: String? = null
        host.activity.supportFragmentManager.setFragmentResultListener("REQUEST_KEY_CLOSE_WITH_ERROR", host.activity) { _, result ->
            closedWith = result.getString("WEBIM_CHAT_CLOSE_ERROR_KEY")
        }
        openChatFromSupport()
        host.waitFor("the chat to close") { closedWith != null }
        host.idle()
        assertEquals("FIREBASE_TOKEN_ERROR", closedWith)
        assertEquals(host.activity.getString(R.string.error_auth), ShadowToast.getTextOfLatestToast())
        assertTrue(host.activity.supportFragmentManager.fragments.none { it is WebimChatFragment })
    }
}
