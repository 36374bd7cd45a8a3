/*
 * Payment backend error subtype whose four fields all pass straight to the parent.
 */
package com.cymero.model.errors.payment

class CartValidationException(
    errorCode: Long,
    code: String,
    description: String,
    details: String?
) : PaymentBackendErrorException(errorCode, code, description, details)
