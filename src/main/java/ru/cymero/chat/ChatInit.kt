/*
 * Initializes ThreadsLib with a debug-logging flag and an unread-count listener, then applies the
 * fixed chat style, which goes through getInstance() after init.
 */
package ru.cymero.chat

import android.content.Context
import im.threads.ConfigBuilder
import im.threads.ThreadsLib

object ChatInit {

    fun initChatLib(
        context: Context,
        isDebugLoggingEnabled: Boolean = true,
        unreadMessagesCountCallback: (Int) -> Unit
    ) {
        ThreadsLib.init(
            ConfigBuilder(context)
                .isDebugLoggingEnabled(isDebugLoggingEnabled)
                .unreadMessagesCountListener(
                    unreadMessagesCountCallback
                )
        )
        ChatStyleBuilderHelper.applyDefaultKfcStyle()
    }

    /**
     * Overload that keeps debug logging on.
     */
    fun initChatLib(
        context: Context,
        unreadMessagesCountCallback: (Int) -> Unit
    ) {
        initChatLib(context, true, unreadMessagesCountCallback)
    }
}
