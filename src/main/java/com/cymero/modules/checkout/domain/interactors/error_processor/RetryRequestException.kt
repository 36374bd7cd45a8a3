/*
 * Wraps another throwable; as a data class, its equality compares the wrapped throwable.
 */
package com.cymero.modules.checkout.domain.interactors.error_processor

data class RetryRequestException(val exception: Throwable) : Exception()
