/*
 * Describes one provider's payment method together with its options and input fields.
 */
package com.cymero.domain.models.checkout.payment

import com.cymero.domain.models.checkout.PaymentField
import com.cymero.domain.models.checkout.PaymentOption

data class PaymentMethodModel(
    val providerId: String,
    val providerName: String,
    val methodId: String,
    val methodType: String,
    val methodName: String,
    val optionsList: List<PaymentOption>,
    val fieldsList: List<PaymentField>
) {
    companion object{
        /**
         * A placeholder with every string and both lists empty. Data class equality compares by
         * value, so any all-empty instance equals it.
         */
        val DUMMY = PaymentMethodModel("", "", "", "", "", listOf(), listOf())
    }
}
