/*
 * Describes a payment by id and optional URL, plus the chosen provider method and its key-value
 * options.
 */
package com.cymero.model.payment

data class PaymentDataModel(
    val paymentId: String,
    val paymentOption: PaymentMethodModel,
    val paymentUrl: String? = null
) {
    /**
     * Options default to an empty list when none are passed.
     */
    data class PaymentMethodModel(
        val providerId: String,
        val methodId: String,
        val methodType: String,
        val methodOptions: List<PaymentMethodOptionModel> = listOf()
    )

    data class PaymentMethodOptionModel(
        val key: String,
        val value: String
    )
}
