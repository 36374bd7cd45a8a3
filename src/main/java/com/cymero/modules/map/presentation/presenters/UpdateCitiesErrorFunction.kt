/*
 * Handles failed city updates for MapPresenter. It reports the throwable under the MapPresenter
 * tag, then dispatches a city-update error action set to true into the map store.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.modules.map.domain.store.MapAction

internal class UpdateCitiesErrorFunction(private val presenter: MapPresenter) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        reportError("MapPresenter", "updateCitiesIfEmpty failed", cause = it)
        presenter.mapStore.dispatch(MapAction.UpdateCitiesErrorAction(true))
    }
}
