/*
 * Logs out in two sequential steps: first through the app auth or backend logout interactor, as
 * the config feature flag selects, then through the frontend logout interactor.
 */
package com.cymero.modules.auth.domain

import com.cymero.modules.auth.domain.interactors.AppAuthLogOutInteractor
import com.cymero.modules.auth.domain.interactors.FrontendLogOutInteractor
import com.cymero.modules.auth.domain.interactors.LogoutInteractor
import com.cymero.modules.config.domain.repositories.ConfigRepository

import io.reactivex.Completable

import javax.inject.Inject

class AuthLogOutRouterInteractor @Inject constructor(
    private val configRepository: ConfigRepository,
    private val logoutInteractor: LogoutInteractor,
    private val appAuthLogOutInteractor: AppAuthLogOutInteractor,
    private val frontendLogOutInteractor: FrontendLogOutInteractor
) {

    fun logOut(): Completable {
        // The flag is read when logOut is called, not when the returned Completable is subscribed.
        return if (configRepository.isFeatureEnabled()) {
            appAuthLogOutInteractor.logOut()
        } else {
            logoutInteractor.backendLogOut()
        }.andThen(
            Completable.defer { frontendLogOutInteractor.logOut() }
        )
    }
}
