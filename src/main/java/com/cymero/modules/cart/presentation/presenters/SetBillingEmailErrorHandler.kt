/*
 * Resets the email button after setting the billing email fails, shows an error toast and reports
 * the failure with its cause.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import ru.cymero.kfc_delivery.R

class SetBillingEmailErrorHandler(val presenter: CartPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The button falls back to the previously saved email, or to an empty string when none is
        // saved.
        presenter.viewState.setEmailBtnText(presenter.savedEmail ?: "")
        presenter.viewState.showErrorToast(R.string.cart_add_email_profile_error, false)
        reportError("CartPresenter", "failed to setBillingEmail", cause = throwable)
    }
}
