@file:JvmName("LoggerKt")

package com.cymero.logging

import com.google.firebase.inappmessaging.internal.t
import io.appmetrica.analytics.AppMetrica
import io.sentry.Sentry

fun logInfo(tag: String, message: String) {
    // No-op.
}

fun logWarning(tag: String, log: String) {
    // No-op.
}

fun logError(tag: String, log: String, error: Throwable) {
    // No-op.
}

fun reportError(
    tag: String,
    message: String,
    additionalInfo: String? = null,
    cause: Throwable? = null
) {
    // Sends the error to both Sentry and AppMetrica; additionalInfo and cause may be null.
    val sentryEvent = t(additionalInfo, null, cause, tag, message,)
    Sentry.g(sentryEvent)
    AppMetrica.reportError(tag, message, cause)
}
