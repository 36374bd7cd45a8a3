/*
 * Runs the chat on a ScreenHost. The messaging token is put in the library's store first, the
 * support screen is opened through the host, and its contact button and the dialog's positive
 * button lead to WebimChatFragment. The chat's session stream records what the visitor sends and
 * lets the test post the operator's answer. The pick helper long-presses a list row and fires the
 * chosen menu item straight through the item listener. Rows count from the newest message, so the
 * edit targets row 1 and the reply row 0.
 */
package com.cymero.webim.presentation

import android.content.DialogInterface
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cymero.modules.order_status.presentation.ScreenHost
import com.cymero.modules.support.presentation.ui.SupportFragmentMvp
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import ru.cymero.kfc_delivery.R

// The support chat's message menu: the visitor edits a sent message (the edit panel, then the accept button) and
// replies to the operator's answer (the reply panel, then the send button); the chat session holds the outcome.
@RunWith(RobolectricTestRunner::class)
class WebimChatActionsTest {
    /**
     * Built with the test instance, so each test has its own host, closed in tearDown.
     */
    private val host = ScreenHost()

    @After
    fun tearDown() {
        // Deleted before the host closes, because the library's store outlives the test and a
        // token left there would reach later tests.
        MessagingTokenStore.delete()
        host.close()
    }

    /** Long-presses the list's message at [position] (0: the newest) and picks the menu item titled [item]. */
    private fun pick(chat: WebimChatFragment, position: Int, item: Int) {
        val recycler = chat.listController!!.recyclerView
        host.waitFor("message $position in the list") { recycler.findViewHolderForAdapterPosition(position) != null }
        // The menu from before the press is kept, so the wait below accepts only a new menu, not
        // one an earlier pick left.
        val previous = ShadowPopupMenu.getLatestPopupMenu()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        host.waitFor("the message menu") { ShadowPopupMenu.getLatestPopupMenu().let { it != null && it !== previous } }
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        val title = chat.getString(item)
        // Exactly one item must carry the title, or the test fails here.
        val choice = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.single { it.title.toString() == title }
        // The shadow hands over the menu's item listener, called as a tap on that item would call
        // it.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(choice)
        // Idled so the chosen action's view changes are done before the caller asserts.
        host.idle()
    }

    @Test
    fun aSentMessageIsEditedAndTheOperatorsAnswerIsRepliedTo() {
        // Saved before the chat opens, since the session is built with this token.
        MessagingTokenStore.save("messaging-2")
        host.open(FragmentScreen("SupportFragment", true) { SupportFragmentMvp() })
        host.screen<SupportFragmentMvp>().requireView().findViewById<View>(R.id.btn_contact_support)!!.performClick()
        host.waitFor("the support options") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val chat = host.screen<WebimChatFragment>()
        host.waitFor("the chat session") { chat.listController != null }
        val stream = chat.session.stream

        chat.messageInput!!.setText("Where is my order?")
        chat.sendButton!!.performClick()
        // The stream adds an operator message as the chat server would. After it, the visitor's
        // message is at row 1 and the answer at row 0.
        stream.receiveFromOperator("Which order?")
        host.idle()

        // edit: the panel shows the message's text and puts it in the input; the accepted text replaces it
        pick(chat, 1, R.string.chat_menu_edit)
        assertEquals(View.VISIBLE, chat.editLayout!!.visibility)
        assertEquals("Where is my order?", chat.editTextView!!.text.toString())
        assertEquals("Where is my order?", chat.messageInput!!.text.toString())
        // Typed with a trailing space, which the stream's text checked below lacks, so the
        // accepted edit is trimmed.
        chat.messageInput!!.setText("Where is my order 42? ")
        chat.acceptEditButton!!.performClick()
        host.idle()
        // Still one visitor message: the edit replaced its text rather than adding a message.
        assertEquals(listOf("Where is my order 42?"), stream.messages.filter { it.isFromVisitor }.map { it.text })
        assertEquals(View.GONE, chat.editLayout!!.visibility)
        assertEquals(View.VISIBLE, chat.sendButton!!.visibility)
        val edited = chat.listController!!.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Where is my order 42?", edited.findViewById<TextView>(R.id.text_message_body)!!.text.toString())

        // reply: the panel quotes the operator's answer and the sent message carries the quote
        pick(chat, 0, R.string.chat_menu_reply)
        assertEquals(View.VISIBLE, chat.replyLayout!!.visibility)
        assertEquals("Which order?", chat.replyTextView!!.text.toString())
        chat.messageInput!!.setText("The one placed today")
        chat.sendButton!!.performClick()
        host.idle()
        // The newest message in the stream's order, which runs oldest first, unlike the list's
        // adapter.
        val reply = stream.messages.last()
        assertEquals("The one placed today", reply.text)
        // Same object, not an equal copy: the quote is the operator's message itself, the only one
        // not from the visitor.
        assertSame(stream.messages.single { !it.isFromVisitor }, reply.quote)
        assertEquals(View.GONE, chat.replyLayout!!.visibility)
        // The adapter lists newest first: the reply, then the operator's answer, then the edited
        // message.
        assertEquals(listOf("The one placed today", "Which order?", "Where is my order 42?"),
            (0 until chat.listController!!.adapter.itemCount).map { chat.listController!!.adapter.messageAt(it).text })
    }
}
