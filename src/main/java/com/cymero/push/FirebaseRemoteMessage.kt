/*
 * Wraps a Firebase RemoteMessage as the app's RemoteMessage type. It exposes a title that is never
 * null, a read-only view of the data map, and the sender.
 */
package com.cymero.push

import com.cymero.services.push.RemoteMessage
import java.util.Collections

class FirebaseRemoteMessage(private val remoteMessage: com.google.firebase.messaging.RemoteMessage) : RemoteMessage {
    val title: String
        get() = remoteMessage.notification?.title.orEmpty()
    /**
     * Each read builds a new unmodifiable view over the Firebase map, so callers cannot change the
     * message's data.
     */
    val data: Map<String, String>
        get() = Collections.unmodifiableMap(remoteMessage.data)
    val from: String?
        get() = remoteMessage.from
}
