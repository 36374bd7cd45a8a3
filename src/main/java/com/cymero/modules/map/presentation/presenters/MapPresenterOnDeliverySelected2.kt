/*
 * Logs a delivery-selection stream error and then calls initDelivery, the same path as a failed
 * Result.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.logging.logError

private class MapPresenterOnDeliverySelected2(private val presenter: MapPresenter) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        logError("MapPresenter", "onDeliverySelected error", t)
        presenter.initDelivery()
    }
}
