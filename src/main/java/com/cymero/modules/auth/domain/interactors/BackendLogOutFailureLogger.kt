/*
 * Used by AppAuthLogOutInteractor's doOnError to report a failed backend session clear; the caller
 * then swallows the error, so log-out proceeds in the app.
 */
package com.cymero.modules.auth.domain.interactors

import com.cymero.logging.reportError

internal object BackendLogOutFailureLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        reportError(
                "AppAuthLogoutInteractor",
                "Failed to make backend logout. Logging out only in app...",
                cause = throwable
        )
    }
}
