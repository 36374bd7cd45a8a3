/*
 * Describes one payment method offered by a provider, together with its lists of options and
 * fields.
 */
package com.cymero.modules.checkout.domain.models.payment

import com.cymero.modules.checkout.domain.models.PaymentField
import com.cymero.modules.checkout.domain.models.PaymentOption

data class PaymentMethodModel(
    val providerId: String,
    val providerName: String,
    val methodId: String,
    val methodType: String,
    val methodName: String,
    val optionsList: List<PaymentOption>,
    val fieldsList: List<PaymentField>
){
    companion object{
        /**
         * Shared placeholder whose strings and lists are all empty. Because data class equality
         * compares fields, any instance holding the same empty values equals it.
         */
        val DUMMY = PaymentMethodModel(
            providerId = "",
            providerName = "",
            methodId = "",
            methodType = "",
            methodName = "",
            optionsList = emptyList(),
            fieldsList = emptyList()
        )
    }
}
