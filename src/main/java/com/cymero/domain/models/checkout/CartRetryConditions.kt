/*
 * Decides whether a failed cart call is retried.
 */
package com.cymero.domain.models.checkout

import com.cymero.domain.interactors.checkout.error_processor.KnownCartError

object CartRetryConditions {

    /**
     * With retryCount 2, tries 1 and 2 retry and try 3 stops; a KnownCartError never retries.
     */
    fun needRetry(numOfTry: Int, retryCount: Long, error: Throwable) = (numOfTry - 1 < retryCount) && (error !is KnownCartError)
}
