/*
 * Handles a failed delivery-type lookup by reporting the error and then falling back to
 * click-and-collect initialisation.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.logging.reportError

internal class MapPresenterInitByCartDeliveryType2(val presenter: MapPresenter) : Function1<Throwable, Unit> {
	override fun invoke(throwable: Throwable): Unit {
		reportError("MapPresenter", "initState NONE error", cause = throwable)
		presenter.initClickCollect()
	}
}
