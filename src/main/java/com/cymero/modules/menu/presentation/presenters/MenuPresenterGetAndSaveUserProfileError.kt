/*
 * Reports a failed profile fetch-and-save under the MenuPresenter tag, with the throwable as
 * cause.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError

internal object MenuPresenterGetAndSaveUserProfileError : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		reportError("MenuPresenter", "getAndSaveUserProfile FAILED", cause = e)
	}
}
