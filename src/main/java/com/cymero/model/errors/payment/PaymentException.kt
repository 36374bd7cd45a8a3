/*
 * Payment error that also records an HTTP status alongside the four inherited backend fields.
 */
package com.cymero.model.errors.payment

class PaymentException(
    val httpStatus: Int,
    errorCode: Long,
    code: String,
    description: String,
    details: String?
) : PaymentBackendErrorException(errorCode, code, description, details)
