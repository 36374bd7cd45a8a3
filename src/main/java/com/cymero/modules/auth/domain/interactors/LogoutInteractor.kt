/*
 * Calls the backend logout only when a non-blank access key is stored. Any failure is logged and
 * then treated as success, so callers can still carry on with the in-app logout.
 */
package com.cymero.modules.auth.domain.interactors

import com.cymero.logging.logError
import com.cymero.modules.auth.domain.repositories.AuthRepository
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import io.reactivex.Completable
import javax.inject.Inject

class LogoutInteractor @Inject constructor(
    private val authRepository: AuthRepository,
    private val authManager: AuthManager,
) {

    fun backendLogOut(): Completable {
        // The key is read as soon as backendLogOut is called, not when the Completable is
        // subscribed.
        val  logOutComletable =  authManager.tokenStorage.getValue("access_key").let {
            if (it.isNotBlank()) {
                authRepository.logOut()
            } else Completable.complete()
        }
        return logOutComletable
            .doOnError {
                // After this log, onErrorComplete swallows the error, so subscribers always see a
                // normal completion.
                logError(THIS_TAG, "Failed to make backend logout. Logging out only in app...", it)
            }.onErrorComplete()
    }

    private companion object {
        const val THIS_TAG = "LogoutInteractor"
    }

}
