/*
 * Ends the server session only when the current auth state is authorized and holds a non-blank
 * refresh token; every other case completes at once. Backend errors are logged, then swallowed, so
 * the returned Completable never fails.
 */
package com.cymero.modules.auth.domain.interactors

import com.cymero.logging.reportError
import com.cymero.modules.auth.domain.repositories.AuthRepository
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager
import io.reactivex.Completable
import javax.inject.Inject

class AppAuthLogOutInteractor @Inject constructor(
        val authRepository: AuthRepository,
        val authStateManager: AuthStateManager) {

    fun logOut(): Completable {
        val logOutRequest = if (authStateManager.getCurrentAuthState().isAuthorized) {
            // orEmpty maps a null token to an empty string, so the blank check below also catches
            // null.
            val refreshToken = authStateManager.getCurrentAuthState().refreshToken.orEmpty()

            if (refreshToken.isBlank()) {
                reportError(
                        "AppAuthLogoutInteractor",
                        "Refresh token is empty"
                )

                Completable.complete()
            } else {
                authRepository.clearSession(refreshToken)
            }
        } else {
            Completable.complete()
        }

        return logOutRequest
                .doOnError(BackendLogOutFailureLogger::invoke)
                .onErrorComplete()
    }

    companion object {
        const val defaultValue = 0
    }
}
