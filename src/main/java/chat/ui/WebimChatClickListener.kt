/*
 * Routes clicks on the chat fragment's controls to one action chosen by type. The actions are
 * going back, cancelling or submitting an edit, sending or replying, opening an image picker, and
 * scrolling to the edited or replied message. The input field is read and cleared before
 * validation, so text that is rejected is lost.
 */
package chat.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.cymero.webim.presentation.WebimChatFragment
import ru.cymero.kfc_delivery.R

class WebimChatClickListener(@JvmField val fragment: WebimChatFragment, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0    -> fragment.activity?.supportFragmentManager?.popBackStack()
            1    -> {
                fragment.hideEditLayout()
                fragment.messageInput?.text?.clear()
            }
            2    -> if (fragment.editMessage != null) {
                val inputText = fragment.messageInput?.text.toString()
                fragment.messageInput?.text?.clear()
                // Trimming removes every char at or below space, so control characters go as well
                // as blanks.
                val text = inputText.trim { it <= ' ' }
                if (text.isEmpty()) {
                    val message = fragment.getString(R.string.failed_send_empty_message)
                    fragment.showToast(0, message)
                }
                else if (text != fragment.editMessage?.text?.trim { it <= ' ' })
                    // The non-null assertion relies on the check at the start of this branch.
                    fragment.session.stream.editMessage(text, fragment.editMessage!!)
                fragment.hideEditLayout()
            }
            // Type 3, and any type not matched below, scrolls to editPosition.
            3    -> fragment.listController?.let { it.recyclerView.smoothScrollToPosition(fragment.editPosition) }
            4    -> fragment.listController?.let { it.recyclerView.smoothScrollToPosition(fragment.replyPosition) }
            5    -> {
                val inputText = fragment.messageInput?.text.toString()
                fragment.messageInput?.text?.clear()
                val message = inputText.trim { it <= ' ' }
                if (message.isNotEmpty()) {
                    if (fragment.chatMenu?.visibility == View.VISIBLE) fragment.hideChatMenu()
                    // A GONE reply bar means a plain send; otherwise the bar is hidden and the
                    // text goes as a reply to replyMessage, or is dropped if that is null.
                    if (fragment.replyLayout?.visibility == View.GONE) {
                        fragment.session.stream.sendMessage(message)
                    }
                    else {
                        fragment.replyLayout?.visibility = View.GONE
                        fragment.replyMessage?.let { fragment.session.stream.replyMessage(message, it) }
                    }
                }
            }
            6    -> fragment.listController?.let { it.recyclerView.smoothScrollToPosition(fragment.replyPosition) }
            7    -> fragment.hideChatMenu()
            8    -> {
                fragment.hideChatMenu()
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                try {
                    val it = Intent.createChooser(intent, fragment.requireContext().getString(R.string.file_chooser_title))
                    // Request code 0 marks the picker's result when it returns to the fragment.
                    fragment.startActivityForResult(it, 0)
                }
                catch (ex: ActivityNotFoundException) {
                    val error = fragment.requireContext().getString(R.string.file_chooser_not_found)
                    fragment.showToast(0, error)
                }
            }
            9    -> fragment.replyLayout?.visibility = View.GONE
            else -> fragment.listController?.let { it.recyclerView.smoothScrollToPosition(fragment.editPosition) }
        }
    }
}
