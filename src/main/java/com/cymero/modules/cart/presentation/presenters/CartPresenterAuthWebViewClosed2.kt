/*
 * Error callback for the auth step started when the web view closes. A UserFailException also
 * makes the presenter show the not-found-user-info string, and every throwable is then reported.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.user.states.UserFailException
import kotlin.jvm.internal.Lambda
import ru.cymero.kfc_delivery.R

internal class CartPresenterAuthWebViewClosed2(
    val presenter: CartPresenter
) : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        if (throwable is UserFailException) {
            presenter.showResource(R.string.not_found_user_info)
        }
        // Runs for every throwable, including a UserFailException after its message is shown.
        reportError("CartPresenter", "auth FAILED", cause = throwable)
    }
}
