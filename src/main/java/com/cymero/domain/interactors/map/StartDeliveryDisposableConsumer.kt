/*
 * Registers a subscription in the interactor's composite disposable, so it is cancelled together
 * with that container.
 */
package com.cymero.domain.interactors.map

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class StartDeliveryDisposableConsumer(private val interactor: MapInteractor) :
        Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        interactor.compositeDisposable.add(disposable)
    }
}
