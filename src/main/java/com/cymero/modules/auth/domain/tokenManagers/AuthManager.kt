/*
 * Singleton wrapper over SecureTokenStorage that keeps the access and refresh tokens under two
 * fixed keys, where a blank string stands for no token. The repository is injected lazily through
 * dagger.Lazy and is fetched only when a forced refresh runs. In that case the refresh completes
 * first, and then the first emitted token response supplies the new access token.
 */
package com.cymero.modules.auth.domain.tokenManagers

import com.cymero.data.shared_prefs.tokens.SecureTokenStorage
import com.cymero.logging.logInfo
import com.cymero.logging.logWarning
import com.cymero.modules.auth.domain.repositories.AuthRepository
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthManager @Inject constructor(
    val tokenStorage: SecureTokenStorage,
    private val authRepository: Lazy<AuthRepository>
) {

    companion object {
        private const val TAG = "AuthManager"
        const val ACCESS_KEY = "access_key"
        const val REFRESH_KEY = "refresh_key"
    }

    /**
     * Получить токен авторизации
     *
     * @param forceRefresh обновить принудительно?
     */
    fun getAccessToken(forceRefresh: Boolean): Single<String> {
        val token = tokenStorage.readToken(ACCESS_KEY)
        // Branch order matters: a blank stored token yields an empty string even when forceRefresh
        // is true, so no refresh is attempted without a stored token.
        return when {
            token.isBlank() -> {
                Single.just("")
            }

            forceRefresh -> {
                authRepository.get().refreshToken()
                    .andThen(authRepository.get().observeAuthState())
                    .doOnError {
                        logInfo(TAG, "refreshUserToken request $it")
                    }
                    .firstOrError()
                    .map {
                        it.accessToken.also { logWarning(TAG, "accessToken received after refresh") }
                    }
            }

            else -> Single.just(token)
        }
    }

    fun getAccessToken(): String = tokenStorage.readToken(ACCESS_KEY)

    fun getRefreshToken(): String = tokenStorage.readToken(REFRESH_KEY)

    fun setAccessToken(token: String) = tokenStorage.writeToken(ACCESS_KEY, token)

    fun setRefreshToken(token: String) = tokenStorage.writeToken(REFRESH_KEY, token)

    /** Clears both tokens: the user is logged out on this device. */
    fun deleteToken() {
        setAccessToken("")
        setRefreshToken("")
    }

    fun logout(): Completable = Completable.fromAction { deleteToken() }
}
