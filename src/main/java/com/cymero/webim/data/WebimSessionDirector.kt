package com.cymero.webim.data

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import compat.system.AuthCallback
import org.json.JSONException
import org.json.JSONObject
import ru.webim.android.sdk.Webim

/**
 * Makes the chat session builder from the visitor's credentials (the JSON text the backend's
 * identification call returns) and the push token, and hands it to the listener.
 */
object WebimSessionDirector {

    fun createSessionBuilder(context: Context, listener: OnSessionBuilderCreatedListener, credentials: String) {
        // Credentials that are no JSON object cannot identify the visitor: no session is built.
        try {
            JSONObject(credentials)
        } catch (e: JSONException) {
            listener.onSessionBuilderError(SessionBuilderError.CREATE_SESSION_ERROR)
            return
        }
        val sessionBuilder = Webim.SessionBuilder().setVisitorFieldsJson(credentials)
        // The builder goes to the listener once the push token is known (AuthCallback kind 1).
        @Suppress("UNCHECKED_CAST")
        (FirebaseMessaging.getInstance().token as Task<Any?>)
            .addOnCompleteListener(AuthCallback(listener, 1, sessionBuilder))
    }

    interface OnSessionBuilderCreatedListener {
        fun onSessionBuilderCreated(sessionBuilder: Webim.SessionBuilder)

        fun onSessionBuilderError(error: SessionBuilderError)
    }

    enum class SessionBuilderError {
        FIREBASE_TOKEN_ERROR,
        CREATE_SESSION_ERROR
    }
}
