/*
 * Adds no fields and forwards code, description, cartId and simpleStatus to
 * PaymentBackendErrorException, which stores them.
 */
package com.cymero.modules.payment.domain.exceptions

class CartValidationException(
    code: String,
    description: String,
    cartId: Int,
    simpleStatus: String? = null
) : PaymentBackendErrorException(code, description, cartId, simpleStatus)
