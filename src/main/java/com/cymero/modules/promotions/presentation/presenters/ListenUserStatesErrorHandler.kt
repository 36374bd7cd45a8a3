/*
 * Reports a failure of the user-states stream, putting only the throwable's message into the
 * report text.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.reportError

internal object ListenUserStatesErrorHandler: Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        reportError("PromotionsPresenter", "FAILURE listenUserStates " + it.message)
    }
}
