/*
 * Returns the ChatActivity class, typed only as an Activity subclass.
 */
package ru.cymero.chat

import android.app.Activity
import im.threads.view.ChatActivity

object ChatPresentationProvider {

    fun provideChatActivityClass(): Class<out Activity> {
        return ChatActivity::class.java
    }
}
