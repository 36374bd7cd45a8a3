/*
 * Bundles payment methods with flags for a failed card fetch and for permission to add cards.
 */
package com.cymero.modules.saved_payments.domain.models

import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel

data class CardsData(
        val paymentMethods: List<PaymentMethodModel> = listOf(),
        val getCardsFailed: Boolean,
        val allowAddNewCard: Boolean,
)
