/*
 * Dispatches the switch to click-and-collect with the store given to the delivery-tab consumer and
 * the received list. The list is empty when the source stream completes without a non-empty list.
 */
package com.cymero.domain.interactors.map

import com.cymero.data.mappers.checkout.DeliveryTypeEnum
import com.cymero.domain.models.checkout.stores.StoreModel
import io.reactivex.functions.Consumer

internal class DeliveryTabListConsumer(
        private val deliveryTabSelectedConsumer: DeliveryTabSelectedConsumer,
        private val store:StoreModel
) : Consumer<List<StoreModel>> {
    override fun accept(storeList: List<StoreModel>) {
        deliveryTabSelectedConsumer.interactor.dispatchAction(MapAction.SetDeliveryTypeAction(
                DeliveryTypeEnum.CLICK_COLLECT_TYPE, store, null, storeList))
    }
}
