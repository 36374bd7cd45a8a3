/*
 * Error callback for the presenter's own auth result. A UserFailException also shows the
 * not_found_user_info message, and every throwable, of that type or not, is reported with its
 * cause.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.user.states.UserFailException
import ru.cymero.kfc_delivery.R

internal class ListenOwnAuthResultErrorHandler(
        private val presenter: PromotionsPresenter,
): Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        with(presenter) {
            if (it is UserFailException) {
                showResource(R.string.not_found_user_info)
            }
            reportError("PromotionsPresenter", "auth FAILED", cause = it)
        }
    }
}
