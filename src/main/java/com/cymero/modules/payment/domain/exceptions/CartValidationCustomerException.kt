/*
 * Forwards all four arguments unchanged to PaymentBackendErrorException, so only its type tells it
 * apart.
 */
package com.cymero.modules.payment.domain.exceptions

class CartValidationCustomerException(
    code: String,
    description: String,
    cartId: Int,
    simpleStatus: String? = null
) : PaymentBackendErrorException(code, description, cartId, simpleStatus)
