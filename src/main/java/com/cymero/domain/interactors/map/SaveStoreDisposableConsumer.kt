/*
 * When the store save is subscribed, starts the cart performance trace for that store id and
 * registers the subscription in the interactor's composite disposable so it can be cancelled.
 */
package com.cymero.domain.interactors.map

import com.cymero.utils.performance.CartModulePerformanceHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class SaveStoreDisposableConsumer(private val saveSelectedStoreFunction: SaveSelectedStoreFunction) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        CartModulePerformanceHelper.onStoreSelected(saveSelectedStoreFunction.storeId)
        saveSelectedStoreFunction.interactor.compositeDisposable.add(disposable)
    }
}
