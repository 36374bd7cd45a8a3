// Stand-in for the push_lite library's LiteProxyDispatcher (the library's class is not in the sources):
// a NotificationDispatcher for callers outside the library's graph; it takes the graph's dispatcher by injection.
package com.elvevan.android.push_lite.notification.dispatcher.proxy

import android.content.Context
import android.os.Bundle
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import javax.inject.Inject

class LiteProxyDispatcher(context: Context) : NotificationDispatcher {

    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    init {
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }

    override fun processRemoteMessage(message: Bundle) = notificationDispatcher.processRemoteMessage(message)
}
