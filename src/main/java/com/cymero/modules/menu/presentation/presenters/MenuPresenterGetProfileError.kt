/*
 * Logs a failed profile update at info level and drops the throwable.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.logInfo

internal object MenuPresenterGetProfileError : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		logInfo("MenuPresenter", "updateProfile fail")
	}
}
