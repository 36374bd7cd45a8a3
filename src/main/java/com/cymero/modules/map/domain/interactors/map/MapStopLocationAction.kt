package com.cymero.modules.map.domain.interactors.map

import com.cymero.modules.map.domain.store.MapAction
import io.reactivex.functions.Action

/**
 * Dispatches the action that stops the current location lookup to the map store.
 */
class MapStopLocationAction(
    val interactor: MapInteractor,
    val kind: Int,
) : Action {

    /**
     * Kind 0 stops the general location lookup; every other kind stops the lookup started for
     * restaurant search, so passing an unexpected kind dispatches the restaurant action.
     */
    override fun run() {
        val interactor = interactor
        when (kind) {
            0 -> {
                // The action is a shared instance, so repeated runs dispatch the same object each
                // time.
                interactor.mapStore.dispatch(MapAction.StopGetLocationAction)
            }

            else -> {
                interactor.mapStore.dispatch(MapAction.StopGetLocationForRestaurantAction)
            }
        }
    }
}
