/*
 * Describes a payment by its id, one method with provider, type and key-value options, and a
 * payment URL that may be null.
 */
package com.cymero.modules.payment.domain.models

data class PaymentDataModel(
    val paymentId: String,
    val paymentOption: PaymentMethodModel,
    val paymentUrl: String?
){

    data class PaymentMethodModel(
        val providerId: String,
        val methodId: String,
        val methodType: String,
        val methodOptions: List<PaymentMethodOptionModel>
    )

    data class PaymentMethodOptionModel(
        val key: String,
        val value: String
    )
}
