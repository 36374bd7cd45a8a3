/*
 * Adds the store computation's Disposable to the interactor's compositeDisposable on subscribe, so
 * clearing that container cancels pending work.
 */
package com.cymero.domain.interactors.map

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class RestaurantSubscribeConsumer(private val parent: RestaurantLocationConsumer) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        parent.interactor.compositeDisposable.add(disposable)
    }
}
