/*
 * Bundles payment methods with a flag for failed loading and a flag for allowing a new card.
 */
package com.cymero.model.saved_payments

import com.cymero.model.cart.payment.PaymentMethodModel

data class CardsData(
    val paymentMethods: List<PaymentMethodModel>,
    val getCardsFailed: Boolean,
    val allowAddNewCard: Boolean
){
    /**
     * Builds the failed state: an empty list with getCardsFailed set to true.
     */
    constructor(
        allowAddNewCard: Boolean
    ): this(listOf(), true, allowAddNewCard)
}
