/*
 * Error callback for the bottom info toast state stream; it only reports the throwable under the
 * MenuPresenter tag.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError

object MenuPresenterListenShowBottomInfoToastState2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        reportError(
            tag = "MenuPresenter",
            message = "showBottomInfoToastInteractor FAILED",
            cause = error
        )
    }
}
