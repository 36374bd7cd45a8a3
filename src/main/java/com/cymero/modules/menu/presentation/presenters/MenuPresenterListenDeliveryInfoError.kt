/*
 * Reports a failure of the delivery info stream as a critical error, passing the throwable along.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError

internal object MenuPresenterListenDeliveryInfoError : (Throwable) -> Unit {
	override fun invoke(throwable:Throwable) {
		reportError("MenuPresenter", "critical error: profile data unsubscribed", cause = throwable)
	}
}
