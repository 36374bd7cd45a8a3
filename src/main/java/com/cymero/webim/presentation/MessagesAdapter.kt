package com.cymero.webim.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import chat.ui.FileAttachmentClickListener
import chat.ui.FileMessageLongClickListener
import ru.cymero.kfc_delivery.R
import ru.webim.android.sdk.Message

/**
 * The chat's messages, oldest first in [messages]; position 0 is the newest (the list is laid out
 * from the bottom). The visitor's messages and the operator's have their own holders.
 */
class MessagesAdapter(val fragment: WebimChatFragment) : RecyclerView.Adapter<MessagesAdapter.FileMessageHolder>() {

    val messages: MutableList<Message> = ArrayList()

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int =
        if (messageAt(position).isFromVisitor) VIEW_TYPE_SENT else VIEW_TYPE_RECEIVED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileMessageHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_SENT) {
            SentMessageHolder(inflater.inflate(R.layout.item_webim_message_sent, parent, false), this)
        } else {
            ReceivedMessageHolder(inflater.inflate(R.layout.item_webim_message_received, parent, false), this)
        }
    }

    override fun onBindViewHolder(holder: FileMessageHolder, position: Int) {
        holder.bind(messageAt(position))
    }

    fun messageAt(position: Int): Message = messages[messages.size - 1 - position]

    /**
     * A message with its text, or its file: a tap opens the file, a long press opens the message
     * menu.
     */
    open class FileMessageHolder(itemView: View, val adapter: MessagesAdapter) : RecyclerView.ViewHolder(itemView) {
        var message: Message? = null
        private val textView: TextView = itemView.findViewById(R.id.text_message_body)!!
        private val fileView: TextView = itemView.findViewById(R.id.text_message_file)!!

        fun bind(message: Message) {
            this.message = message
            val attachment = message.attachment
            if (attachment == null) {
                textView.text = message.text
                textView.visibility = View.VISIBLE
                fileView.visibility = View.GONE
            } else {
                fileView.text = attachment.fileInfo.fileName
                fileView.visibility = View.VISIBLE
                textView.visibility = View.GONE
                fileView.setOnClickListener(FileAttachmentClickListener(this, attachment, 0))
            }
            itemView.setOnLongClickListener(FileMessageLongClickListener(this, 0))
        }

        /** Opens the message's file, if it has one. */
        fun onFileClick() {
            message?.attachment?.let { openFile(itemView, Uri.parse(it.fileInfo.url)) }
        }

        /** The message menu (reply, copy, edit) for this message. */
        fun showContextMenu() {
            message?.let { adapter.fragment.menuController?.openContextMenu(itemView, it, bindingAdapterPosition) }
        }

        companion object {
            /** Opens the file at [uri] in an app that can show it. */
            fun openFile(view: View, uri: Uri) {
                val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    view.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(view.context, R.string.file_open_not_found, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    class SentMessageHolder(itemView: View, adapter: MessagesAdapter) : FileMessageHolder(itemView, adapter)

    class ReceivedMessageHolder(itemView: View, adapter: MessagesAdapter) : FileMessageHolder(itemView, adapter)

    companion object {
        private const val VIEW_TYPE_SENT = 0
        private const val VIEW_TYPE_RECEIVED = 1
    }
}
