/*
 * Logs an error in the active-orders visibility stream at info level, without the throwable.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.logInfo

internal object MenuPresenterListenActiveOrdersError : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		logInfo("MenuPresenter", "subscribeToActiveOrdersVisible error")
	}
}
