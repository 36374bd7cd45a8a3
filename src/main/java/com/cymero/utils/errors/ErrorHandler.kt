/*
 * Logs errors under one fixed tag: the UserNotAuthError object, matched by equality rather than by
 * type, goes to info logging, and any other throwable is reported as an error with its cause.
 */
package com.cymero.utils.errors

import com.cymero.logging.logInfo
import com.cymero.logging.reportError

object ErrorHandler {

    fun logError(message: String, throwable: Throwable) {
        when (throwable) {
            UserNotAuthError -> logInfo(
                TAG_FOR_PROMO_CODES_REFRESH_EXECUTOR,
                message
            )

            else -> reportError(TAG_FOR_PROMO_CODES_REFRESH_EXECUTOR, message, cause = throwable)
        }
    }

    private const val TAG_FOR_PROMO_CODES_REFRESH_EXECUTOR = "PromoCodesRefreshExecutor"
}
