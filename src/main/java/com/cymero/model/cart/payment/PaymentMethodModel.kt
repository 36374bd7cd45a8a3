/*
 * Describes one provider's payment method with its options and fields; @Parcelize generates the
 * Parcelable code so it can travel in Android Bundles.
 */
package com.cymero.model.cart.payment

import android.os.Parcelable
import com.cymero.model.cart.PaymentField
import com.cymero.model.cart.PaymentOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodModel(
    val providerId: String,
    val providerName: String,
    val methodId: String,
    val methodType: String,
    val methodName: String,
    val optionsList: List<PaymentOption>,
    val fieldsList: List<PaymentField>
) : Parcelable {
    companion object {
        /**
         * Shared instance with blank strings and empty lists, for use where a non-null method is
         * required.
         */
        val EMPTY = PaymentMethodModel(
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
