/*
 * Payment method contract: selecting a method by id completes without a value, and both the saved
 * methods and the selected one are observed as Flowable lists.
 */
package com.cymero.modules.cart.domain.repositories

import com.cymero.model.cart.PaymentModel
import com.cymero.model.cart.payment.SavedPayment
import io.reactivex.Completable
import io.reactivex.Flowable

interface PaymentMethodRepository {
    fun selectPaymentMethod(paymentMethodId: Long): Completable
    fun observePaymentMethods(): Flowable<List<SavedPayment>>
    fun observeSelectedPaymentMethod(): Flowable<List<PaymentModel>>
}
