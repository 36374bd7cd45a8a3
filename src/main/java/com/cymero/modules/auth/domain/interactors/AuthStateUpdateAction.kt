/*
 * Builds an AuthState from a finished token exchange and writes it to the auth state manager, then
 * persists it.
 */
package com.cymero.modules.auth.domain.interactors

import io.reactivex.functions.Action
import net.openid.appauth.AuthState

class AuthStateUpdateAction(
    val interactor: AppAuthLogInInteractor,
    val exchangeTokenResponse: AppAuthLogInInteractor.ExchangeTokenResponse
) : Action {
    override fun run() {
        val authStateManager = interactor.authStateManager
        authStateManager.authState =
            AuthState(exchangeTokenResponse.authResponse,
                exchangeTokenResponse.tokenResponse,
                exchangeTokenResponse.authException)
        // Persisting after assignment makes the stored state match the one just set; swapping the
        // two lines would save the previous state.
        authStateManager.persistAuthState()
    }
}
