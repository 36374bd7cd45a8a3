/*
 * Handles an auth failure: a UserFailException also shows the not-found-user-info string resource,
 * and every throwable is reported.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.user.states.UserFailException

class MenuPresenterListenOwnAuthResult2(
    private val presenter: MenuPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Other errors are only reported, with no message shown to the user.
        if (error is UserFailException) {
            presenter.showResource(ru.cymero.kfc_delivery.R.string.not_found_user_info)
        }
        reportError(
            tag = "MenuPresenter",
            message = "processFailureAuth",
            cause = error
        )
    }
}
