// Stand-in for the push_lite library's NotificationDispatcher (the library's class is not in the sources):
// turns a received push (its data bundle) into a shown notification.
package com.elvevan.android.push_lite.notification.dispatcher

import android.os.Bundle

interface NotificationDispatcher {
    fun processRemoteMessage(message: Bundle)
}
