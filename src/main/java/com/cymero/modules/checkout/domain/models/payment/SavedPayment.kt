/*
 * Keeps the same provider and method identifiers and names as PaymentMethodModel, without options
 * or fields.
 */
package com.cymero.modules.checkout.domain.models.payment

data class SavedPayment(
    val providerId: String,
    val providerName: String,
    val methodId: String,
    val methodType: String,
    val methodName: String)
