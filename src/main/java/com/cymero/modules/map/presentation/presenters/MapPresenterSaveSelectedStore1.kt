/*
 * Runs with the save subscription's Disposable and dispatches a Loading save action for the chosen
 * store's brand into the map store.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.model.Result
import com.cymero.model.cart.stores.StoreModel
import io.reactivex.disposables.Disposable

/**
 * Обрабатываем событие выбора ресторана
 */
private class MapPresenterSaveSelectedStore1(
    private val presenter: MapPresenter,
    private val store: StoreModel
) : Function1<Disposable, Unit> {
    /**
     * The Disposable argument is not used. Only store.brand and Result.Loading go into the action
     * built by MapPresenter.createSaveStoreAction.
     */
    override fun invoke(disp: Disposable) {
        presenter.mapStore.dispatch(
            MapPresenter.createSaveStoreAction(
                store.brand,
                Result.Loading
            )
        )
    }
}
