/*
 * Provides logging helpers whose log variants do nothing. Only reportError reaches outside,
 * sending one Sentry event and one AppMetrica error per call.
 */
@file:JvmName("LoggerKt")

package com.cymero.logging

import io.appmetrica.analytics.AppMetrica
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.protocol.Message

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
    // The event wraps the cause, which may be null, and carries the tag; additionalInfo is
    // attached only when non-null.
    val sentryEvent = SentryEvent(cause).apply {
        this.message = Message().apply { this.message = message }
        setTag("tag", tag)
        additionalInfo?.let { setExtra("additionalInfo", it) }
    }
    Sentry.captureEvent(sentryEvent)
    AppMetrica.reportError(tag, message, cause)
}

/**
 * Delegates to logError, so it is also a no-op.
 */
fun logErrorWithException(tag: String, log: String, error: Throwable) = logError(tag, log, error)

/**
 * Reports under a log kind: the kind goes with the event as its additional info.
 */
fun reportError(logTag: LogTag, tag: String, message: String, cause: Throwable?) =
    reportError(tag, message, logTag.name, cause)
