/*
 * Contract for saved-card work: a stream of card lists, card removal, the outcome of the add-card
 * flow and the address of the add-card form.
 */
package com.cymero.modules.saved_payments.domain.interactors

import com.cymero.model.saved_payments.AddCardResult
import com.cymero.model.saved_payments.CardsData

import io.reactivex.Flowable
import io.reactivex.Single

interface PaymentCardsInteractor {

    fun listenCards(): Flowable<Result<CardsData>>

    fun removeCard(providerId: String, methodId: String): Single<Result<Boolean>>

    fun listenAddingCard(): Single<AddCardResult>

    fun getAddCardUrl(): Single<String>
}
