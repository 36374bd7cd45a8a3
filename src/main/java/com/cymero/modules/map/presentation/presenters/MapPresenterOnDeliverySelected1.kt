/*
 * When the delivery selection Result succeeded, dispatches the map action it carries. Otherwise it
 * calls presenter.initDelivery().
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.modules.map.domain.store.MapAction

private class MapPresenterOnDeliverySelected1(private val presenter: MapPresenter) : Function1<Result<MapAction>, Unit> {
    override fun invoke(result: Result<MapAction>) {
        if (result.isSuccess) {
            presenter.mapStore.dispatch(result.getOrThrow())
        } else {
            presenter.initDelivery()
        }
    }
}
