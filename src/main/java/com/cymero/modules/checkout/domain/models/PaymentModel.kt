/*
 * Wraps a list of PaymentMethodModel entries in one immutable value.
 */
package com.cymero.modules.checkout.domain.models

import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel

data class PaymentModel(val paymentMethods: List<PaymentMethodModel>)
