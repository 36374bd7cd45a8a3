/*
 * Decides whether a failed cart request gets another attempt, using the attempt number and the
 * error type.
 */
package com.cymero.modules.checkout.domain.models

import com.cymero.modules.checkout.domain.interactors.error_processor.RetryRequestException

object CartRetryConditions {
    fun needRetry(numOfTry: Int, retryCount: Long, error: Throwable): Boolean {
        // With retryCount 2, attempts 1 and 2 retry (0 < 2, 1 < 2); attempt 3 stops.
        return (numOfTry - 1 < retryCount && error is RetryRequestException)
    }
}
