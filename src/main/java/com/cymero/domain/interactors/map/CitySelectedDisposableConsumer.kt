/*
 * Registers the subscription of a city's default-store lookup in the interactor's composite
 * disposable, so disposing that container cancels a lookup still in flight.
 */
package com.cymero.domain.interactors.map

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class CitySelectedDisposableConsumer(private val citySelectedConsumer: CitySelectedConsumer) :
        Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        citySelectedConsumer.interactor.compositeDisposable.add(disposable)
    }
}
