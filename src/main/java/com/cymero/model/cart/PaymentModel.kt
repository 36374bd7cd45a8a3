/*
 * Wraps the list of payment methods as one immutable value.
 */
package com.cymero.model.cart

import com.cymero.model.cart.payment.PaymentMethodModel

data class PaymentModel(
    val paymentMethods: List<PaymentMethodModel>,
)
