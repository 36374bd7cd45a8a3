/*
 * Dispatches each UpdateSaveStoreAction from the store-saving stream into the map store unchanged.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.modules.map.domain.store.MapAction

private class MapPresenterSaveSelectedStore3(private val presenter: MapPresenter) : Function1<MapAction.UpdateSaveStoreAction, Unit> {
    override fun invoke(action: MapAction.UpdateSaveStoreAction) {
        presenter.mapStore.dispatch(action)
    }
}
