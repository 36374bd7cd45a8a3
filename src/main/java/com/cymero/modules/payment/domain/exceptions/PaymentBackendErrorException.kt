/*
 * Base for backend payment errors that keeps the code, description, cart id and optional
 * simpleStatus, and passes description on as the exception message.
 */
package com.cymero.modules.payment.domain.exceptions

open class PaymentBackendErrorException(
    val code: String,
    val description: String,
    val cartId: Int,
    val simpleStatus: String? = null
) : Exception(description)
