/*
 * Declares payment method storage: Flowable listeners for available and saved payments, plus
 * Completable operations that refresh payments for a cart id and clear them.
 */
package com.cymero.modules.checkout.domain.repositories

import com.cymero.modules.checkout.domain.models.PaymentModel
import com.cymero.modules.checkout.domain.models.payment.SavedPayment

import io.reactivex.Completable
import io.reactivex.Flowable

interface PaymentMethodRepository {
    fun listenPayments(): Flowable<List<PaymentModel>>
    fun refreshPayments(cartId: Int): Completable
    fun clearPayments(): Completable
    fun listenSavedPayment(): Flowable<List<SavedPayment>>
}
