/*
 * Decides whether a failed cart request should be repeated.
 */
package com.cymero.model.cart

import com.cymero.model.errors.cart.RetryRequestException

object CartRetryConditions {

    private const val RETRIES_COUNT = 1L

    fun shouldRetry(attempt: Int, error: Throwable): Boolean {
        // Attempt 1 gives 0 < 1, so it retries; attempt 2 gives 1 < 1, so it stops. Other error
        // types never retry.
        return (attempt - 1).toLong() < RETRIES_COUNT && error is RetryRequestException
    }
}
