/*
 * Completes the Single for a fresh-token action: an AuthorizationException becomes an error;
 * otherwise the state is persisted and the access token is emitted.
 */
package com.cymero.modules.auth.domain.tokenManagers

import com.cymero.modules.auth.analytics_events.AuthDebugAnalyticsEvent
import io.reactivex.SingleEmitter
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException

class TokenActionCallback(
    private val emitter: SingleEmitter<String>,
    private val manager: AuthStateManager
) : AuthState.AuthStateAction {

    override fun execute(accessToken: String?, idToken: String?, ex: AuthorizationException?) {
        if (ex != null) {
            emitter.onError(ex)
        } else {
            // Compares against lastAccessToken before persistAuthState updates
            // it.
            if (accessToken != manager.lastAccessToken) {
                manager.analyticsService.get().reportEvents(AuthDebugAnalyticsEvent.TokenReceivedEvent)
            }
            manager.persistAuthState()
            // Persisting happens before the blank check, so a null or blank token still saves the
            // state yet fails the Single, e.g. an empty string yields the INVALID error.
            if (!accessToken.isNullOrBlank()) {
                emitter.onSuccess(accessToken)
            } else {
                emitter.onError(Throwable("Received access token is INVALID"))
            }
        }
    }
}
