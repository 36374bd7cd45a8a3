/*
 * Reacts to a store emitted for the delivery tab by waiting, off the main thread, for a store list
 * and then dispatching the click-and-collect delivery type.
 */
package com.cymero.domain.interactors.map

import com.cymero.domain.models.checkout.stores.StoreModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

internal class DeliveryTabSelectedConsumer(val interactor: MapInteractor) : Consumer<StoreModel> {
    override fun accept(store: StoreModel) {
        // The filter and first(emptyList()) reduce the stream to one result: the first non-empty
        // list, or an empty list if the stream completes first.
        interactor.storesRepository.listenStores()
                .filter(DeliveryTabStoresNotEmptyPredicate)
                .first(emptyList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(DeliveryTabDisposableConsumer(this))
                .subscribe(DeliveryTabListConsumer(this, store),
                        DeliveryTabErrorConsumer(this))
    }
}
