package com.cymero.webim.push

import android.content.Context

class WebimPushProcessor(
    @JvmField val messageParser: PushMessageParser,
    @JvmField val notificationGenerator: NotificationGenerator
) {
    /**
     * Payloads handed over for the support chat, kept in arrival order; the chat's own push
     * handling is not part of this build.
     */
    val processed: MutableList<Map<String, String>> = mutableListOf()

    fun process(context: Context, data: Map<String, String>) {
        processed.add(data)
    }
}
