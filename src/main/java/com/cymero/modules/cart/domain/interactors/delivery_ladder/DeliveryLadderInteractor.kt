/*
 * Declares one stream of delivery models for observers of delivery pricing.
 */
package com.cymero.modules.cart.domain.interactors.delivery_ladder

import com.cymero.model.cart.delivery.DeliveryModel
import io.reactivex.Flowable

interface DeliveryLadderInteractor {

    fun listenDeliveryModel(): Flowable<DeliveryModel>
}
