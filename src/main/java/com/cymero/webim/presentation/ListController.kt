package com.cymero.webim.presentation

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import chat.ui.WebimCallbackAdapter
import ru.cymero.kfc_delivery.R
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageListener
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.MessageTracker

/**
 * The chat's message list: it asks the stream's tracker for the history page by page (older pages
 * as the visitor scrolls up) and shows each message that comes in. The newest message is at
 * position 0, at the bottom.
 */
class ListController(
    val fragment: WebimChatFragment,
    val recyclerView: RecyclerView,
    val progressView: ProgressBar,
    stream: MessageStream,
    rootView: View,
    syncedListener: MessageTracker.MessagesSyncedListener
) : MessageListener {

    val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, true)
    val adapter = MessagesAdapter(fragment)
    val scrollListener = ScrollListener()
    private val tracker: MessageTracker = stream.newMessageTracker(this)
    private val scrollDownButton: View? = rootView.findViewById(R.id.scroll_down_button)

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        scrollDownButton?.setOnClickListener(ClickDispatcher(scrollDownButton, 4, this))
        tracker.setMessagesSyncedListener(syncedListener)
        recyclerView.addOnScrollListener(scrollListener)
        updateScrollState(true)
    }

    /**
     * Asks for the next page of older messages; the first call also scrolls to the newest one once
     * the page is shown.
     */
    fun updateScrollState(firstCall: Boolean) {
        scrollListener.loading = true
        progressView.visibility = View.VISIBLE
        tracker.getNextMessages(MESSAGES_PER_REQUEST, WebimCallbackAdapter(this, firstCall))
    }

    override fun messageAdded(before: Message?, message: Message) {
        val index = if (before == null) -1 else adapter.messages.indexOf(before)
        if (index < 0) {
            adapter.messages.add(message)
            adapter.notifyItemInserted(0)
            recyclerView.smoothScrollToPosition(0)
        } else {
            adapter.messages.add(index, message)
            adapter.notifyItemInserted(adapter.messages.size - index - 1)
        }
    }

    override fun messageChanged(from: Message, to: Message) {
        val index = adapter.messages.lastIndexOf(from)
        if (index != -1) {
            adapter.messages[index] = to
            adapter.notifyItemChanged(adapter.messages.size - index - 1)
        }
    }

    /** Asks for older messages when the visitor nears the top of the list. */
    inner class ScrollListener : RecyclerView.OnScrollListener() {
        var loading = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy < 0) scrollDownButton?.visibility = View.GONE
            val last = layoutManager.findLastVisibleItemPosition()
            if (!loading && last >= layoutManager.itemCount - VISIBLE_THRESHOLD) {
                updateScrollState(false)
            }
        }
    }

    companion object {
        private const val MESSAGES_PER_REQUEST = 25
        private const val VISIBLE_THRESHOLD = 10
    }
}
