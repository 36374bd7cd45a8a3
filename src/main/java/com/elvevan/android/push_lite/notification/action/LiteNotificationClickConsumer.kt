/*
 * Turns notification clicks into launches of the host app's launcher activity. A button click
 * builds a launch intent carrying the button's action and title, sends it, then cancels the
 * notification whose id is derived from the message id. A plain tap sends the launch intent with
 * an optional deep link extra and leaves the notification shown.
 */
package com.elvevan.android.push_lite.notification.action

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.elvevan.android.push_lite.extentions.toModInt
import com.elvevan.android.push_lite.notification.entity.NotificationAction
import kotlin.random.Random

internal class LiteNotificationClickConsumer(
    private val context: Context
) : NotificationClickConsumer {

    override fun clickOnAction(messageId: String, action: String, actionTitle: String) {
        val intent = generateActionIntent(NotificationAction(action, actionTitle))
        // The random request code gives each PendingIntent its own identity, so an existing one
        // with older extras is not reused. messageId.toLong() throws for non-numeric ids.
        PendingIntent.getActivity(
            context,
            Random.nextInt(0, Int.MAX_VALUE),
            intent,
            0
        ).send()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(messageId.toLong().toModInt())
    }

    override fun clickOnPush(messageId: String, deepLink: String?) {
        val intent = generateIntent()
        // The safe call skips the extra when the app has no launch intent.
        if (deepLink != null) intent?.putExtra("deeplink", deepLink)
        PendingIntent.getActivity(
            context,
            Random.nextInt(0, Int.MAX_VALUE),
            intent,
            0
        ).send()
    }

    private fun generateIntent(): Intent? {
        // Returns null when the package has no launcher activity.
        return context.packageManager.getLaunchIntentForPackage(context.packageName)
    }

    /**
     * The button action becomes both the intent action and the key for the title extra. This
     * matches how ActionNotificationReceiver looks up the title.
     */
    private fun generateActionIntent(notificationAction: NotificationAction): Intent? {
        return generateIntent()?.apply {
            action = notificationAction.action
        }?.apply {
            putExtra(notificationAction.action, notificationAction.title)
        }
    }
}
