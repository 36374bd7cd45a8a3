/*
 * Auth failure callback: a UserFailException also makes the presenter show the not-found-user-info
 * string. Every throwable, of that type or not, is then reported to error logging.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.user.states.UserFailException

class OwnAuthResultFailed(private val presenter: CartPresenter) : Function1<Throwable, Unit> {

    override operator fun invoke(it: Throwable) {
        if (it is UserFailException) presenter.showResource(ru.cymero.kfc_delivery.R.string.not_found_user_info)
        reportError("CartPresenter", "auth FAILED", cause = it)
    }

}
