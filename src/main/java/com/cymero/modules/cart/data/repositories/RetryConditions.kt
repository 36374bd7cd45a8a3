/*
 * Adapts CartRetryConditions.shouldRetry to a function of attempt number and error, for use as a
 * retry predicate.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.CartRetryConditions

internal object RetryConditions : (Int, Throwable) -> Boolean {
    override fun invoke(numOfTry: Int, error: Throwable) =
        CartRetryConditions.shouldRetry(numOfTry, error)
}
