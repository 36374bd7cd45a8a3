/*
 * Keeps a numeric code and the error's localized message, but does not chain the error itself as
 * cause.
 */
package com.cymero.model.errors.payment

class UnknownCheckoutStartException(val errorCode: Long, error: Throwable) : Exception(error.localizedMessage)
