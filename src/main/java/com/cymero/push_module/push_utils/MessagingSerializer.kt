/*
 * Turns a Firebase RemoteMessage into a React Native WritableMap for the JS side, with the data
 * payload as a nested map of strings. It also builds a separate two-key map for a push click.
 */
package com.cymero.push_module.push_utils

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.google.firebase.messaging.RemoteMessage

object MessagingSerializer {

    /**
     * Nullable string fields are written only when non-null, so JS sees the key missing rather
     * than set to null. The data map is always present, and is empty when the payload has no
     * entries.
     */
    fun parseRemoteMessage(message: RemoteMessage): WritableMap =
        Arguments.createMap().apply {

            // collapseKey
            if (message.collapseKey != null) {
                putString("collapseKey", message.collapseKey)
            }

            // data
            Arguments.createMap().apply {
                message.data.iterator().forEach {
                    putString(it.key, it.value)
                }
            }.let { putMap("data", it) }

            // from
            if (message.from != null) {
                putString("from", message.from)
            }

            // messageId
            if (message.messageId != null) {
                putString("messageId", message.messageId)
            }

            // messageType
            if (message.messageType != null) {
                putString("messageType", message.messageType)
            }

            // sentTime
            putDouble("sentTime", message.sentTime.toDouble())

            // to
            if (message.to != null) {
                putString("to", message.to)
            }

            // ttl
            putDouble("ttl", message.ttl.toDouble())
        }

    @Suppress("SameParameterValue")
    fun parsePushIntentData(uniqueKey: String, clickUrl: String) = Arguments.createMap().apply {
        putString("uniqueKey", uniqueKey)
        putString("clickUrl", clickUrl)
    }
}
