/*
 * Adds the subscription of the delivery-tab store query to the interactor's composite disposable,
 * so disposing that container cancels the query.
 */
package com.cymero.domain.interactors.map

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class DeliveryTabDisposableConsumer(private val deliveryTabSelectedConsumer: DeliveryTabSelectedConsumer) :
        Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        deliveryTabSelectedConsumer.interactor.compositeDisposable.add(disposable)
    }
}
