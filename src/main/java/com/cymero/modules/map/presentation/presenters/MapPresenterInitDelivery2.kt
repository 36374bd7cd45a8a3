/*
 * Stateless error handler that only reports a failed delivery-state initialisation and changes no
 * presenter state.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.logging.reportError

internal object MapPresenterInitDelivery2 : Function1<Throwable, Unit> {
	override fun invoke(throwable: Throwable): Unit {
		return reportError("MapPresenter", "initDeliveryState failed", cause = throwable)
	}
}
