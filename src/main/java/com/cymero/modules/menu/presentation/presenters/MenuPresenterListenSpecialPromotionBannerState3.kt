/*
 * Handles a banner-state listening failure by logging a fixed info message, without the throwable.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.logInfo

object MenuPresenterListenSpecialPromotionBannerState3 : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        logInfo("MenuPresenter", "listenSpecialPromotionBannerState fail")
    }
}
