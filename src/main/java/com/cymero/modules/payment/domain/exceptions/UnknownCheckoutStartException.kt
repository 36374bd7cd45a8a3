/*
 * Stores the original Throwable and the cart id, and takes that Throwable's localizedMessage as
 * its own message.
 */
package com.cymero.modules.payment.domain.exceptions

class UnknownCheckoutStartException(
    val error: Throwable,
    val cartId: Int
) : Exception(error.localizedMessage)
