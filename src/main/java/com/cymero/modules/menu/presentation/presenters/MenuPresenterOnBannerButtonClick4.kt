/*
 * Handles a banner button click failure by logging a fixed info message, without the throwable.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.logInfo

object MenuPresenterOnBannerButtonClick4 : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        logInfo("MenuPresenter", "onBannerButtonClick fail")
    }
}
