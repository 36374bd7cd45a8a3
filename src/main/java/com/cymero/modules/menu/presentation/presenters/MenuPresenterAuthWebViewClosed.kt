/*
 * Handles a failure after the auth web view closes. A UserFailException shows a missing-user-info
 * message, and every throwable is reported.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.user.states.UserFailException
import ru.cymero.kfc_delivery.R

internal class MenuPresenterAuthWebViewClosed(private val presenter: MenuPresenter) : (Throwable) -> Unit {

	override fun invoke(throwable:Throwable) {
		if (throwable is UserFailException)
			presenter.showResource(R.string.not_found_user_info)
		reportError("MenuPresenter", "processFailureAuth", cause = throwable)
	}
}
