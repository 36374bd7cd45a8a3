/*
 * Error callback for the long-distance stream; it only reports the throwable under the
 * MenuPresenter tag.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError

object MenuPresenterListenLongDistance3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        reportError(
            tag = "MenuPresenter",
            message = "listenLongDistance error",
            cause = error
        )
    }
}
