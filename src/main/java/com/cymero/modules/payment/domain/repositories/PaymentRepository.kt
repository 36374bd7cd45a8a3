package com.cymero.modules.payment.domain.repositories

import com.cymero.model.payment.AddCardResultEnum
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap

interface PaymentRepository{

    /**
     * Address the add-card web view loads.
     */
    fun getAddCardUrl(): String

    fun loadCards(): SingleFlatMap<*, *>

    fun saveCard(cardId: String)

    fun setAddCardListener(listener: AddCardResultListener)

    fun getCard(remoteId: Long): SingleMap<*, *>

    fun getSavedCards(): SingleFlatMap<*, *>

    fun checkCardStatus(paymentInfoId: String, orderId: String): SingleFlatMap<*, *>

    fun createPayment(
        cartId: Long,
        cardId: Long,
        callbackUrl: String,
        payerDeviceInfo: String,
        sessionId: String
    ): CompletableFromSingle<*>

    /**
     * Completes once the removal call's single result arrives.
     */
    fun removeCard(cardId: Long, userId: Long): CompletableFromSingle<*>
    /**
     * Presenter reports the web view outcome here after each add-card attempt.
     */
    fun setAddCardResult(success: AddCardResultEnum)
}
