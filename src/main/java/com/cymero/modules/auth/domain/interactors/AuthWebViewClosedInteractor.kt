/*
 * Runs frontend log-in when a non-blank access key is stored, otherwise completes at once. In both
 * branches doFinally runs WebViewClosedAction once the Completable completes, errors or is
 * disposed.
 */
package com.cymero.modules.auth.domain.interactors

import com.cymero.domain.repositories.UserActionRepository
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import io.reactivex.Completable
import javax.inject.Inject

class AuthWebViewClosedInteractor @Inject constructor(
        val authManager: AuthManager,
        val frontendLogInInteractor: FrontendLogInInteractor,
        val userActionRepository: UserActionRepository) {

    fun logOutOnClose(): Completable {
        return if (authManager.tokenStorage.readToken("access_key").isNotBlank()) {
            frontendLogInInteractor.frontendLogIn().doFinally(WebViewClosedAction(this, 0))
        } else {
            Completable.complete().doFinally(WebViewClosedAction(this, 0))
        }
    }
}
