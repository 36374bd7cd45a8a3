/*
 * Subtype of PaymentBackendErrorException with no extra state, so its description doubles as the
 * message.
 */
package com.cymero.modules.payment.domain.exceptions

class PaymentException(
    code: String,
    description: String,
    cartId: Int,
    simpleStatus: String? = null
) : PaymentBackendErrorException(code, description, cartId, simpleStatus)
