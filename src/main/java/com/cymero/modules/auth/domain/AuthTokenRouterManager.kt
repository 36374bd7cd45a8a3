package com.cymero.modules.auth.domain

import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager
import com.cymero.modules.config.domain.repositories.ConfigRepository
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthTokenRouterManager @Inject constructor(
    private val configRepository: ConfigRepository,
    private val authStateManager: AuthStateManager,
    private val authManager: AuthManager
) {

    /**
     * Checks authorization against whichever token store the feature flag selects.
     */
    fun isAuthorized(): Boolean {
        return if (configRepository.isFeatureEnabled()) {
            authStateManager.authState.isAuthorized()
        } else {
            // A missing or whitespace-only access key counts as not authorized.
            authManager.tokenStorage.read("access_key").isNotBlank()
        }
    }

    /**
     * Refreshes the access token in whichever token store the feature flag selects and gives the
     * Authorization header for it; a blank token gives a blank header.
     */
    fun getFreshRefreshRequestHeader(): Single<String> {
        val token = if (configRepository.isFeatureEnabled()) {
            authStateManager.getAccessToken(true)
        } else {
            authManager.getAccessToken(true)
        }
        return token.map { if (it.isBlank()) "" else "Bearer $it" }
    }

    /** The access token from whichever token store the feature flag selects. */
    fun getAuthToken(forceRefresh: Boolean): Single<String> =
        if (configRepository.isFeatureEnabled()) authStateManager.getAccessToken(forceRefresh)
        else authManager.getAccessToken(forceRefresh)
}
