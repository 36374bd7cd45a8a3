/*
 * Reports a fast dish selection failure through reportError, with the throwable attached as cause.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError

object MenuPresenterOnFastSelectDish3 : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        reportError("MenuPresenter", "onFastSelectDish error", cause = error)
    }
}
