/*
 * Open base for payment backend errors; the description doubles as the exception message.
 */
package com.cymero.model.errors.payment

open class PaymentBackendErrorException(
    val errorCode: Long,
    val code: String,
    val description: String,
    val details: String?
) : Exception(description)
