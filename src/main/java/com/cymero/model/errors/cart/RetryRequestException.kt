/*
 * Holds the throwable as a property, not as cause; the message and cause stay null.
 */
package com.cymero.model.errors.cart

data class RetryRequestException(val exception: Throwable): Exception()
