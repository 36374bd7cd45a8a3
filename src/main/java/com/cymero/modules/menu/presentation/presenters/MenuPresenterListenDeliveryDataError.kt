/*
 * Reports a failure in the delivery model stream to error logging, with the throwable as cause.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError

internal object MenuPresenterListenDeliveryDataError : (Throwable) -> Unit {
	override fun invoke(throwable: Throwable) {
		reportError("MenuPresenter", "Failed to listenDeliveryModel", cause = throwable)
	}
}
