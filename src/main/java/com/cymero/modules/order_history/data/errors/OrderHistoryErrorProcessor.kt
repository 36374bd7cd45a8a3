/*
 * Turns the backend error list of an order-history response into an OrderHistoryBackendException,
 * singling out the rate-limit code and treating everything else as unknown.
 */
package com.cymero.modules.order_history.data.errors

import com.cymero.model.errors.order_history.OrderHistoryBackendException
import com.cymero.network.dto.common.response.BackendError
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderHistoryErrorProcessor @Inject constructor() {

    companion object {

        fun toBackendException(backendErrors: List<BackendError>?): OrderHistoryBackendException {
            // Only the first error counts; a null or empty list gives null here, which falls to
            // UnknownError.
            val firstError = backendErrors?.takeIf { it.isNotEmpty() }?.first()?.code
            return when (firstError) {
                "user.rate_limit" ->
                    OrderHistoryBackendException.RateLimitException
                else -> OrderHistoryBackendException.UnknownError
            }
        }
    }

}
