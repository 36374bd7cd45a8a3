/*
 * Payment backend error subtype adding no fields; its description becomes the exception message.
 */
package com.cymero.model.errors.payment

class CartValidationCustomerException(
    errorCode: Long,
    code: String,
    description: String,
    details: String?
) : PaymentBackendErrorException(errorCode, code, description, details)
