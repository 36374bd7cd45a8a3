/*
 * Two singleton order-history errors with fixed messages; the sealed parent makes a when over them
 * exhaustive.
 */
package com.cymero.model.errors.order_history

sealed class OrderHistoryBackendException(message: String) : Exception(message) {

    object RateLimitException : OrderHistoryBackendException(message = "Rate out of limit")

    object UnknownError : OrderHistoryBackendException(message = "Unknown error")

}
