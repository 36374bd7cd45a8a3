/*
 * Error callback in function form that reports a failed post-login data update under the log-in
 * interactor's tag; it logs and never rethrows.
 */
package com.cymero.modules.auth.domain.interactors

import com.cymero.logging.reportError

internal object AuthUpdateFailureLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
            reportError(
                    tag = "AppAuthLogInInteractor",
                    message = "update data on success auth is FAILED",
                    cause = throwable
            )
    }
}
