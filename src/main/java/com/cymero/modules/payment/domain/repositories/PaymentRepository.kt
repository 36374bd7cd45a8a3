/*
 * Contract for payment data, covering the add-card page URL, saved cards and their status,
 * checkout start, final authorisation and card removal. Reads return an Rx Single, and writes with
 * no result return a Completable. saveCard, checkoutStartNotifyReact and the two add-card setters
 * return nothing. The outcome of adding a card comes in through setAddCardResult, and a listener
 * for card results is registered through setAddCardListener.
 */
package com.cymero.modules.payment.domain.repositories

import com.cymero.model.payment.AddCardResultEnum
import com.cymero.model.cart.payment.PaymentMethodData
import com.cymero.model.payment.CheckoutModel
import com.cymero.network.dto.payment.response.PaymentAddCardResponseDto
import com.cymero.network.dto.payment.response.PaymentRemoveCardResponseDto
import io.reactivex.Completable
import io.reactivex.Single

interface PaymentRepository{

    fun getAddCardUrl(): String

    fun loadCards(): Single<PaymentMethodData>

    fun saveCard(cardId: String)

    fun setAddCardListener(listener: AddCardResultListener)

    fun startCheckout(cartId: Long): Single<CheckoutModel>

    /** Tells the React side that checkout of this cart has started. */
    fun checkoutStartNotifyReact(cartId: Int)

    fun getSavedCards(): Single<PaymentAddCardResponseDto>

    fun checkCardStatus(providerId: String, methodId: String): Single<PaymentRemoveCardResponseDto>

    fun finishAuthorize(
        checkoutId: Long,
        cartId: Long,
        orderId: String,
        paymentId: String,
        encryptedPaymentData: String
    ): Completable

    fun removeCard(orderId: Long, checkoutId: Long): Completable
    fun setAddCardResult(success: AddCardResultEnum)
}
