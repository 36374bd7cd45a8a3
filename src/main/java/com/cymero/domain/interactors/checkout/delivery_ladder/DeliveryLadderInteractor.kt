/*
 * Declares a stream of delivery pricing tiers for the current checkout.
 */
package com.cymero.domain.interactors.checkout.delivery_ladder

import com.cymero.domain.models.checkout.delivery.DeliveryModel

import io.reactivex.Flowable

interface DeliveryLadderInteractor {

    fun listenDeliveryModel(): Flowable<DeliveryModel>

}
