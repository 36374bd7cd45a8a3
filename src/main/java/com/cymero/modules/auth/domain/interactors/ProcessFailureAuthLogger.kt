/*
 * Reports a failed frontend log-out started after an unsuccessful authorization in
 * processAuthResponse; nothing is rethrown.
 */
package com.cymero.modules.auth.domain.interactors

import com.cymero.logging.reportError

internal object ProcessFailureAuthLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        reportError(
                "AppAuthLogInInteractor",
                "processFailureAuth FAILED",
                cause = throwable
        )
    }
}
