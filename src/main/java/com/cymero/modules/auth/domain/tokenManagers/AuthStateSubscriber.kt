/*
 * Adapts AppAuth's callback-based token calls to an RxJava Single for AuthStateManager. On
 * subscription, code 0 reports a request event when AuthState says a refresh is needed, then runs
 * performActionWithFreshTokens with a TokenActionCallback. Any other code builds a refresh request
 * from the current state and sends it with no client authentication to an AuthCallback. Exceptions
 * thrown while starting either call reach the emitter as errors.
 */
package com.cymero.modules.auth.domain.tokenManagers

import compat.system.AuthCallback
import com.cymero.modules.auth.analytics_events.AuthDebugAnalyticsEvent
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import net.openid.appauth.NoClientAuthentication

class AuthStateSubscriber(
    private val manager: AuthStateManager,
    private val subscribeCode: Int
) : SingleOnSubscribe<String> {

    // 0 — действие со свежими токенами, иначе — принудительный запрос обновления токена
    override fun subscribe(emitter: SingleEmitter<String>) {
        when (subscribeCode) {

            0 -> {
                try {
                    if (manager.authState.needsTokenRefresh) {
                        manager.analyticsService.get().reportEvents(AuthDebugAnalyticsEvent.TokenRequestedEvent)
                    }
                    manager.authState.performActionWithFreshTokens(
                        manager.authorizationService,
                        TokenActionCallback(emitter, manager)
                    )
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }

            else -> {
                try {
                    val request = manager.authState.createTokenRefreshRequest(
                        emptyMap()
                    )

                    manager.authorizationService.performTokenRequest(
                        request,
                        NoClientAuthentication.INSTANCE,
                        AuthCallback(emitter, 7, manager)
                    )
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }
    }
}
