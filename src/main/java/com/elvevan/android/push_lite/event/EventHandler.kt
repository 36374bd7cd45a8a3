package com.elvevan.android.push_lite.event

import android.content.Context
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.entity.PushNotification

/**
 * Allow to handle and control pass push messages from application
 */
open class EventHandler(context: Context) {

    /**
     * Set in init, so it is never null after construction.
     */
    private var messageNotifier: NewPushMessageNotifier

    /**
     * The component is fetched or created here, so building a handler may create the push
     * component.
     */
    init {
        val component = DaggerInjector.getOrCreatePushComponent(context)
        messageNotifier = component.newPushMessageNotifier()
    }

    /**
     * Handle new push message.
     * By default lib will show this message to user via notification.
     * Override this method for disable showing push notifications or
     * make actions on new push message
     * @param [message] push message received from server
     */
    open fun onNewPushMessage(message: PushNotification) {
        // The library calls this for each new message; an override that skips super shows no
        // notification.
        messageNotifier.notify(message)
    }


    /**
     * Handle event from push about hiding previously showed push message
     * using [messageId]. Currently lib works with notification as view for update.
     * @param [messageId] identifier of push message
     */
    open fun onHidePushMessageByAction(messageId: String) {
        // The same id used to show the notification is needed to cancel it.
        messageNotifier.cancel(messageId)
    }
}
