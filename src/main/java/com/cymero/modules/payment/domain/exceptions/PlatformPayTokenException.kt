/*
 * Keeps the failing Throwable and the cart id, and takes the Throwable's localizedMessage as its
 * message, which may be null.
 */
package com.cymero.modules.payment.domain.exceptions

class PlatformPayTokenException(val error: Throwable, val cartId: Int) :
    Exception(error.localizedMessage)
