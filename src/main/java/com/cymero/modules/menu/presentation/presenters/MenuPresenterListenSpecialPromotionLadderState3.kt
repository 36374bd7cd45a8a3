/*
 * Handles a ladder-state listening failure by logging a fixed info message, without the throwable.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.logInfo

object MenuPresenterListenSpecialPromotionLadderState3 : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        logInfo("MenuPresenter", "listenSpecialPromotionToastState fail")
    }
}
