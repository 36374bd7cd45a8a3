/*
 * Builds a popup menu for one chat message and acts on the item picked by writing the chat
 * fragment's reply or edit state and panels. openContextMenu must run before onMenuClick, because
 * popup is lateinit and showing it earlier throws. Each call to openContextMenu replaces the menu
 * kept in popup. Reply and edit each clear the other's message and hide the other's panel, so at
 * most one of the two panels is filled at a time.
 */
package com.cymero.webim.presentation.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import app.dispatch.TaskRunner
import com.cymero.webim.presentation.WebimChatFragment
import ru.cymero.kfc_delivery.R
import ru.webim.android.sdk.Message

/**
 * The menu of one chat message: reply to it, copy its text, or edit it (the visitor's own text
 * messages only). It fills the chat screen's reply and edit panels.
 */
class MenuController(private val fragment: WebimChatFragment) {

    lateinit var popup: PopupMenu

    fun openContextMenu(anchor: View, message: Message, position: Int) {
        popup = PopupMenu(anchor.context, anchor).apply {
            menu.add(0, ITEM_REPLY, 0, R.string.chat_menu_reply)
            // Copy and edit work on the text, so a message with a file offers only reply, and an
            // operator's text message offers reply and copy.
            if (message.attachment == null) {
                menu.add(0, ITEM_COPY, 1, R.string.chat_menu_copy)
                if (message.isFromVisitor) menu.add(0, ITEM_EDIT, 2, R.string.chat_menu_edit)
            }
            // Returning true marks the click as handled. Any id other than reply and copy can only
            // be the edit item, since no other item is ever added.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    ITEM_REPLY -> reply(message, position)
                    ITEM_COPY -> copy(message)
                    else -> edit(message, position)
                }
                true
            }
        }
        // The menu is not shown here: a TaskRunner built with this controller is posted to the
        // anchor's UI thread and runs after this call returns.
        anchor.post(TaskRunner(4, this))
    }

    /** The menu button of a message: opens the menu built for it. */
    fun onMenuClick() = popup.show()

    private fun reply(message: Message, position: Int) = with(fragment) {
        replyMessage = message
        replyPosition = position
        editMessage = null
        hideEditLayout()
        senderNameView?.setText(if (message.isFromVisitor) R.string.chat_sender_visitor else R.string.chat_sender_operator)
        // A file message is quoted by its file name, a text message by its text.
        replyTextView?.text = message.attachment?.fileInfo?.fileName ?: message.text
        replyThumbnail?.visibility = View.GONE
        quoteIdView?.text = message.id.toString()
        replyLayout?.visibility = View.VISIBLE
    }

    private fun copy(message: Message) {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("message", message.text))
        Toast.makeText(fragment.context, R.string.chat_message_copied, Toast.LENGTH_SHORT).show()
    }

    private fun edit(message: Message, position: Int) = with(fragment) {
        editMessage = message
        editPosition = position
        replyMessage = null
        replyLayout?.visibility = View.GONE
        sendButton?.visibility = View.GONE
        editLayout?.visibility = View.VISIBLE
        acceptEditButton?.visibility = View.VISIBLE
        editTextView?.text = message.text
        messageInput?.setText(message.text)
        // Puts the cursor after the copied text; with no input view the length falls back to 0.
        messageInput?.setSelection(messageInput?.text?.length ?: 0)
    }

    companion object {
        private const val ITEM_REPLY = 1
        private const val ITEM_COPY = 2
        private const val ITEM_EDIT = 3
    }
}
