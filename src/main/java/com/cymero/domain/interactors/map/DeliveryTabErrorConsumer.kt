/*
 * On any error from the delivery-tab store query, still switches to click-and-collect by
 * dispatching SetDeliveryTypeAction with no store and no store list.
 */
package com.cymero.domain.interactors.map

import com.cymero.data.mappers.checkout.DeliveryTypeEnum
import io.reactivex.functions.Consumer

internal class DeliveryTabErrorConsumer(private val deliveryTabSelectedConsumer: DeliveryTabSelectedConsumer) :
        Consumer<Throwable> {
    override fun accept(t: Throwable) {
        deliveryTabSelectedConsumer.interactor.dispatchAction(
                MapAction.SetDeliveryTypeAction(DeliveryTypeEnum.CLICK_COLLECT_TYPE, null, null, null))
    }
}
