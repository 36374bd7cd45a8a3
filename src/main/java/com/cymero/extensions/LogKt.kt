/*
 * Short aliases that forward warnings, errors and reported errors to the logging functions.
 */
package com.cymero.extensions

import com.cymero.logging.logError
import com.cymero.logging.logWarning
import com.cymero.logging.reportError

fun logW(tag: String, message: String) = logWarning(tag, message)

fun logE(tag: String, message: String, throwable: Throwable) = logError(tag, message, throwable)

/**
 * throwable may be null and is passed on as the cause.
 */
fun logSentry(tag: String, message: String, throwable: Throwable? = null) =
    reportError(tag, message, cause = throwable)
