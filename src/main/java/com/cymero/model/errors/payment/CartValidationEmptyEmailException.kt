/*
 * Takes the same four backend fields as its parent and passes them through unchanged, adding none.
 */
package com.cymero.model.errors.payment

class CartValidationEmptyEmailException(
    errorCode: Long,
    code: String,
    description: String,
    details: String?
) : PaymentBackendErrorException(errorCode, code, description, details)
