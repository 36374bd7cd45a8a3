/*
 * Error callback for the profile-data stream; it only reports the throwable as a critical
 * unsubscription under the MenuPresenter tag.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError

object MenuPresenterListenProfileData2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        reportError(
            tag = "MenuPresenter",
            message = "critical error: profile data unsubscribed",
            cause = error
        )
    }
}
