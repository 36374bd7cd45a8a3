/*
 * Another PaymentBackendErrorException subtype whose constructor forwards every argument, with
 * simpleStatus defaulting to null.
 */
package com.cymero.modules.payment.domain.exceptions

class IntervalException(
    code: String,
    description: String,
    cartId: Int,
    simpleStatus: String? = null
) : PaymentBackendErrorException(code, description, cartId, simpleStatus)
