/*
 * Singleton holder of the AppAuth AuthState, restored at construction from SecureTokenStorage as
 * JSON and written back only when its id or access token differs from the last saved pair.
 * getAccessToken wraps AuthStateSubscriber in a Single observed on the io scheduler. Code 1 forces
 * a token request, while code 0 lets AuthState decide whether to refresh. Errors go to logging
 * and, for code 0, also to analytics. amoLogout replaces the state with a fresh one and persists
 * it.
 */
package com.cymero.modules.auth.domain.tokenManagers

import com.cymero.data.shared_prefs.tokens.SecureTokenStorage
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.reportError
import com.cymero.modules.auth.analytics_events.AuthDebugAnalyticsEvent
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import org.json.JSONException

@Singleton
class AuthStateManager @Inject constructor(
    val tokenStorage: SecureTokenStorage,
    val authorizationService: AuthorizationService,
    val analyticsService: Lazy<AnalyticsService>
) {

    companion object {
        const val AUTH_STATE_PREF_KEY = "AUTH_STATE_PREF_KEY"
        private const val TAG_AUTH_STATE_MANAGER = "AppAuthStateManager"
    }

    var authState: AuthState
    var lastIdToken = ""
    var lastAccessToken = ""

    init {
        // A blank stored value means nothing was saved; malformed JSON is reported and replaced by
        // an empty AuthState, so a JSONException does not abort construction.
        val storedState = tokenStorage.readToken(AUTH_STATE_PREF_KEY)
        authState = if (storedState.isNotBlank()) {
            try {
                AuthState.jsonDeserialize(storedState)
            } catch (e: JSONException) {
                reportError(
                    tag = TAG_AUTH_STATE_MANAGER,
                    message = "restoreAuthState FAILED",
                    cause = e
                )
                AuthState()
            }
        } else {
            AuthState()
        }
        // Baselines for persistAuthState come from the restored tokens, with null mapped to an
        // empty string.
        lastIdToken = authState.idToken.orEmpty()
        lastAccessToken = authState.accessToken.orEmpty()
    }

    // Проверяет, нужно ли обновление токенов и выполняет действие
    fun getAccessToken(
        forceRefresh: Boolean
    ): Single<String> {
        // An unauthorized state short-circuits to an empty string without touching the
        // authorization service.
        return if (!authState.isAuthorized) {
            Single.just("")
        } else {
            when {
                forceRefresh -> Single.create(AuthStateSubscriber(this, 1))
                    .observeOn(Schedulers.io()).doOnError {
                        reportError(
                            tag = TAG_AUTH_STATE_MANAGER,
                            message = "performTokenRequest FAILED",
                            cause = it
                        )
                    }

                else -> Single.create(AuthStateSubscriber(this, 0))
                    .observeOn(Schedulers.io()).doOnError { throwable ->
                        analyticsService.get().reportEvents(
                            AuthDebugAnalyticsEvent.TokenErrorEvent(
                                token = authState.accessToken?.take(8).orEmpty(),
                                message = throwable.message.orEmpty()
                            )
                        )
                        reportError(
                            tag = TAG_AUTH_STATE_MANAGER,
                            message = "performActionWithFreshTokens FAILED",
                            cause = throwable
                        )
                    }
            }
        }
    }

    fun getCurrentAuthState(): AuthState = authState

    // Сохранение состояния если изменились токены
    fun persistAuthState() {
        val currentIdToken = authState.idToken
        val currentAccessToken = authState.accessToken
        // The raw nullable tokens are compared with the stored strings, e.g. a null idToken
        // against lastIdToken "" counts as a change and triggers a write.
        if (currentIdToken != lastIdToken || currentAccessToken != lastAccessToken) {
            tokenStorage.writeToken(AUTH_STATE_PREF_KEY, authState.jsonSerializeString())
            lastIdToken = currentIdToken.orEmpty()
            lastAccessToken = currentAccessToken.orEmpty()
        }
    }

    /** Forgets the AppAuth session: a fresh, unauthorized state is stored. */
    fun amoLogout(): Completable = Completable.fromAction {
        authState = AuthState()
        persistAuthState()
    }
}
