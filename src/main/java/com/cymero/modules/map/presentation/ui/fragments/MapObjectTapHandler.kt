/*
 * Handles taps on map objects. When the userData is a StoreModel, it dispatches SelectStoreAction
 * for that store to the presenter's map store. Any other userData, including null, only reports an
 * error and selects nothing.
 */
package com.cymero.modules.map.presentation.ui.fragments

import com.cymero.logging.reportError
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.map.domain.store.MapAction
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener

class MapObjectTapHandler(private val mvp: MapFragmentMvp): MapObjectTapListener {

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        val store: StoreModel?
        if (mapObject.userData is StoreModel) {
            store = mapObject.userData as StoreModel
            mvp.mapPresenter.mapStore.dispatch (
                    MapAction.SelectStoreAction (
                            store = store
                    )
            )
        } else reportError (
                "MapPresenter", "for statistics: null store when press it" )
// consume the event
        return true
    }
}
