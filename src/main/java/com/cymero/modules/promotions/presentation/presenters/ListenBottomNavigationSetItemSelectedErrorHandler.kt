/*
 * Error callback for the bottom-navigation listener: it only reports the throwable under the
 * PromotionsPresenter tag and changes no presenter state.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.reportError

internal object ListenBottomNavigationSetItemSelectedErrorHandler: Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        reportError("PromotionsPresenter", "listenBottomNavigationSetItemSelected stopped", cause = it)
    }
}
