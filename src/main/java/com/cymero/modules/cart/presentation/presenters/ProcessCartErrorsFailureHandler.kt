/*
 * Used when processing cart errors itself fails. The user sees only the default error message, and
 * the failure is reported with its cause.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import ru.cymero.kfc_delivery.R

class ProcessCartErrorsFailureHandler(val presenter: CartPresenter) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        presenter.showResource(R.string.default_error)
        reportError("CartPresenter", "processCartErrors failed", cause = t)
    }
}
