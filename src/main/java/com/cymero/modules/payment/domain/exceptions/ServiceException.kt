/*
 * Forwards code, description, cartId and optional simpleStatus to PaymentBackendErrorException
 * without adding state.
 */
package com.cymero.modules.payment.domain.exceptions

class ServiceException(
    code: String,
    description: String,
    cartId: Int,
    simpleStatus: String? = null
) : PaymentBackendErrorException(code, description, cartId, simpleStatus)
