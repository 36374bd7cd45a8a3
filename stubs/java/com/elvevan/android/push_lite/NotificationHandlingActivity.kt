// Stand-in for the push_lite library's NotificationHandlingActivity (the library's class is not in the sources):
// receives the PushAction of a tapped notification or button and hands it to ActionNotificationReceiver
// (the extras that receiver reads), then closes.
package com.elvevan.android.push_lite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.notification.action.ActionType
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.repo.config.Configuration
import javax.inject.Inject

class NotificationHandlingActivity : Activity() {

    @Inject
    lateinit var configuration: Configuration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerInjector.getOrCreateLibComponent(this).inject(this)
        val broadcast = Intent().setClassName(packageName, RECEIVER)
        when (val action = intent?.getParcelableExtra<PushAction>("action")) {
            is PushAction.ButtonAction -> broadcast.setAction(action.action)
                .putExtra("action", ActionType.BUTTON as android.os.Parcelable)
                .putExtra("serverMessageId", action.messageId)
                .putExtra(action.action, action.title)
            is PushAction.DeepLinkAction -> broadcast
                .putExtra("action", ActionType.DEEP_LINK as android.os.Parcelable)
                .putExtra("serverMessageId", action.messageId)
                .putExtra("deeplink", action.deepLink)
            else -> null
        }?.let { sendBroadcast(it) }
        finish()
    }

    private companion object {
        const val RECEIVER = "com.elvevan.android.push_lite.notification.action.ActionNotificationReceiver"
    }
}
