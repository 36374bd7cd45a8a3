/*
 * Implements an RxJava Action for MapPresenter whose run method picks its behaviour by actionId:
 * id 0 logs success and starts click-and-collect, and any other id stops the address-by-location
 * lookup.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.modules.map.domain.store.MapAction
import io.reactivex.functions.Action

class MapPresenterAction(
    private val presenter: MapPresenter,
    private val actionId: Int
) : Action {
    override fun run() {
        when (actionId) {
            0 -> {
                logWarning("MapPresenter", "Success updateStores")
                presenter.initClickCollect()
            }
            else -> {
                presenter.mapStore.dispatch(MapAction.StopGetAddressByLocationAction)
            }
        }
    }
}
