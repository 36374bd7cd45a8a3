/*
 * Turns AppAuth's token-response callback into the outcome of the Single created in
 * AuthConfigCallback.subscribe, pairing the token response with the authorization response it came
 * from.
 */
package com.cymero.modules.auth.domain.interactors

import com.cymero.modules.auth.analytics_events.AuthDebugAnalyticsEvent
import io.reactivex.SingleEmitter
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

    class TokenExchangeCallback(
        val emitter: SingleEmitter<AppAuthLogInInteractor.ExchangeTokenResponse>,
        val authResponse: AuthorizationResponse,
        val interactor: AppAuthLogInInteractor
    ) : AuthorizationService.TokenResponseCallback {
        override fun onTokenRequestCompleted(
            tokenResponse: TokenResponse?,
            authException: AuthorizationException?
        ) {
            // A non-null token response wins even if an exception is also present, so that case
            // emits success.
            when {
                tokenResponse != null -> {
                    emitter.onSuccess(
                        AppAuthLogInInteractor.ExchangeTokenResponse(
                            authResponse,
                            tokenResponse
                        )
                    )
                }
                authException != null -> {
                    // Failures are reported to analytics before the emitter is signalled, with a
                    // fixed fallback text when the exception has no message.
                    interactor.analyticsService.reportEvents(
                        AuthDebugAnalyticsEvent.ExchangeTokenErrorEvent(
                            authException.message ?: "exchange token FAILED"
                        )
                    )
                    emitter.onError(authException)
                }
                else -> {
                    // Neither a response nor an exception arrived, so a Throwable is created to
                    // keep the Single from never resolving.
                    val exception = Throwable("performTokenRequest response is NULL")
                    interactor.analyticsService.reportEvents(
                        AuthDebugAnalyticsEvent.ExchangeTokenErrorEvent(
                            exception.message ?: "exchange token FAILED"
                        )
                    )
                    emitter.onError(exception)
                }
            }
        }
    }
