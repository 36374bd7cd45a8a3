/*
 * Error callback for the news stream; it only reports the throwable as a critical unsubscription
 * under the MenuPresenter tag.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError

object MenuPresenterListenNews3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        reportError(
            tag = "MenuPresenter",
            message = "critical error: listen news unsubscribed",
            cause = error
        )
    }
}
