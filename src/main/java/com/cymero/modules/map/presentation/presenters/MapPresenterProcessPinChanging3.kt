/*
 * When the pin address lookup fails, dispatches UpdateAddressByLocationAction(null) so the store
 * holds no address for the pin. It then reports the throwable, which may itself be null.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.modules.map.domain.store.MapAction

private class MapPresenterProcessPinChanging3(private val presenter: MapPresenter) : Function1<Throwable?, Unit> {
    override fun invoke(t: Throwable?) {
        presenter.mapStore.dispatch(MapAction.UpdateAddressByLocationAction(null))
        reportError("MapPresenter", "processPinChanging failed", null, t)
    }
}
