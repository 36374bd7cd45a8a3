/*
 * Contract for a stream of delivery pricing models.
 */
package com.cymero.modules.checkout.domain.interactors.delivery_ladder

import com.cymero.modules.checkout.domain.models.delivery.DeliveryModel
import io.reactivex.Flowable

interface DeliveryLadderInteractor {
    fun listenDeliveryModel(): Flowable<DeliveryModel>
}
