/*
 * Reacts to each Result for the map props. Loading hides the choose button, and Success and Error
 * show it again. On Success it also redisplays the delivery address status read from the store's
 * current state.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.model.Result

private class MapPresenterListenProps5(private val presenter: MapPresenter) : Function1<Result, Unit> {
    override fun invoke(result: Result) {
        when {
            result == Result.Loading -> presenter.viewState.hideChooseButton()
            result == Result.Success -> {
                presenter.viewState.showChooseButton()
                // Returns without showing a status when the store has no state yet or its map data
                // has no delivery address.
                val mapData = presenter.mapStore.stateSubject.value?.mapData ?: return
                val deliveryAddress = mapData.deliveryAddress ?: return
                presenter.showAddressStatus(deliveryAddress)
            }
            result is Result.Error -> presenter.viewState.showChooseButton()
            result == Result.Completed -> {
            }
        }
    }
}
