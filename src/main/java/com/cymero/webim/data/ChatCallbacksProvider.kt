package com.cymero.webim.data

import android.content.Context
import com.cymero.logging.logInfo
import com.cymero.logging.reportError
import com.cymero.webim.data.WebimSessionDirector.SessionBuilderError
import ru.webim.android.sdk.Webim
import ru.webim.android.sdk.WebimSession

object ChatCallbacksProvider {

    /**
     * Process-wide, because this is an object; each successful build replaces the previous
     * session.
     */
    var webimSession: WebimSession? = null

    fun initForAuth(
        context: Context,
        credentials: String,
        unreadMessagesCallback: Function1<Int, Unit>,
        isChatActiveCallback: Function1<Boolean, Unit>,
        onErrorCallback: Function1<Throwable, Unit>
    ) {
        // Blank credentials are reported and signalled through onErrorCallback, but execution
        // still goes on to buildSession.
        if (credentials.isBlank()) {
            reportError(
                additionalInfo = LOG_ID.toString(),
                tag = LOG_TAG,
                message = "initWebimUnreadMessageUpdates error",
            )
            onErrorCallback.invoke(IllegalArgumentException("credentials.isBlank"))
        }

        WebimSessionDirector.createSessionBuilder(
            context = context,
            listener = object : WebimSessionDirector.OnSessionBuilderCreatedListener {
                override fun onSessionBuilderCreated(sessionBuilder: Webim.SessionBuilder) {
                    // The session is resumed only after both callbacks are attached, so updates
                    // from the first resume reach them.
                    webimSession = sessionBuilder.build().apply {
                        callbacks.unreadMessagesCallback = { unreadMessagesCallback(it) }
                        callbacks.isChatActiveCallback = { isChatActiveCallback(it) }
                        resume()
                    }
                }
                override fun onSessionBuilderError(error: WebimSessionDirector.SessionBuilderError) {
                    // This throwable is only passed on in the else branch; the two known errors
                    // are logged as info without it.
                    val throwable = Throwable(error.name)
                    when (error) {
                        SessionBuilderError.FIREBASE_TOKEN_ERROR -> {
                            logInfo(message = "retrieve Firebase token onError", tag = LOG_TAG)
                        }
                        SessionBuilderError.CREATE_SESSION_ERROR -> {
                            logInfo(message = "createSession onError", tag = LOG_TAG)
                        }
                        else -> {
                            reportError(
                                additionalInfo = LOG_ID.toString(),
                                tag = LOG_TAG,
                                message = "createSession onError",
                                cause = throwable
                            )
                        }
                    }
                    // Every error kind reaches the caller as the same IllegalStateException; the
                    // specific kind is only in the logs.
                    onErrorCallback.invoke(IllegalStateException("create WebimSession ERROR"))
                }
            },
        credentials = credentials
        )
    }

    private const val LOG_TAG = "UnreadMessagesProvider"
    private const val LOG_ID = 24
}
