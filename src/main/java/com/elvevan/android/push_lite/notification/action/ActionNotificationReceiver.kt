/*
 * Handles broadcasts from notification taps and button clicks. It injects its consumer, then reads
 * the action type, message id, title and deep link from the intent extras. BUTTON clicks go to
 * clickOnAction and DEEP_LINK taps go to clickOnPush. Other ActionType values are only logged, and
 * a null intent does nothing.
 */
package com.elvevan.android.push_lite.notification.action

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import javax.inject.Inject

/**
 *  Receiver for push actions (button clicks / tap notification)
 */
class ActionNotificationReceiver : BroadcastReceiver() {

    @Inject
    lateinit var notificationClickConsumer: NotificationClickConsumer

    override fun onReceive(context: Context, intent: Intent?) {
        // Must run before notificationClickConsumer is touched, or the lateinit property throws.
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
        intent?.let {
            val extras = it.extras
            // A missing "action" extra throws IllegalArgumentException instead of being ignored.
            val type: ActionType = extras?.getParcelable("action")
                ?: throw IllegalArgumentException("Action type must't be null")
            // For a button, the intent's action string names the button and is also the extra key
            // holding its title. For other types, the enum name is used as that key.
            val action = if (type == ActionType.BUTTON) {
                intent.action!!
            } else {
                type.name
            }

            Logger.d("Handle action: $type")

            // serverMessageId is required, and the !! throws if it is absent.
            val messageId = extras?.getString("serverMessageId")!!
            Logger.d("Handle messageId: $messageId")

            val title = extras?.getString(action)
            Logger.d("Handle actionTitle: $title")

            val deepLink = extras?.getString("deeplink")
            Logger.d("Handle deepLink: $deepLink")

            if (type == ActionType.BUTTON) {
                // For buttons the title is required and must be present under the action key.
                notificationClickConsumer.clickOnAction(messageId, action, title!!)
            } else if (type == ActionType.DEEP_LINK) {
                notificationClickConsumer.clickOnPush(messageId, deepLink)
            }
        }
    }
}
