/*
 * Declares payment method streams and two Completable actions. refreshPayments needs the cart id,
 * while both listen methods emit lists through a Flowable.
 */
package com.cymero.domain.repositories

import com.cymero.domain.models.checkout.PaymentModel
import com.cymero.domain.models.checkout.payment.SavedPayment

import io.reactivex.Completable
import io.reactivex.Flowable

interface PaymentMethodRepository {

    fun listenPayments(): Flowable<List<PaymentModel>>

    fun listenSavedPayment(): Flowable<List<SavedPayment>>

    fun clearPayments(): Completable

    fun refreshPayments(cartId: Int): Completable
}
