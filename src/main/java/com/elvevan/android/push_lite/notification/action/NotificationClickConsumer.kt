package com.elvevan.android.push_lite.notification.action

/**
 * Receives taps forwarded by ActionNotificationReceiver, with messageId being the server message
 * id.
 */
interface NotificationClickConsumer {
    /**
     * A method that accepts a notification click
     */
    fun clickOnAction(messageId: String, action: String, actionTitle: String)

    /**
     * A method that accepts a notification click
     *
     * @param deepLink optional
     */
    fun clickOnPush(messageId: String, deepLink: String?)
}
