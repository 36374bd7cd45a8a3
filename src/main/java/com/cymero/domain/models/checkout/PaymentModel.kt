/*
 * Wraps a mutable list of payment methods; equality compares the list contents.
 */
package com.cymero.domain.models.checkout

import com.cymero.domain.models.checkout.payment.PaymentMethodModel

data class PaymentModel(val paymentMethods: MutableList<PaymentMethodModel>)
