/*
 * Checks the issuer URL and client id from configuration, then starts an asynchronous discovery
 * fetch whose result AuthConfigCallback turns into the request builder emitted to the subscriber.
 */
package com.cymero.modules.auth.domain.interactors

import android.net.Uri
import com.cymero.modules.auth.analytics_events.AuthDebugAnalyticsEvent
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration

class AuthRequestBuilderSubscriber(
    val interactor: AppAuthLogInInteractor,
    val requestBuilderData: AppAuthLogInInteractor.RequestBuilderData
) : SingleOnSubscribe<AuthorizationRequest.Builder> {
    override fun subscribe(emitter: SingleEmitter<AuthorizationRequest.Builder>) {
        val issuerUrl = interactor.configRepository.getIssuerUrl()
        // isBlank treats whitespace-only values as empty, and returning here means no fetch and no
        // start event are sent.
        if (issuerUrl.isBlank()) {
            emitBuilderError(emitter, "Issuer URL is EMPTY")
            return
        }

        val clientId = interactor.configRepository.getClientId()
        if (clientId.isBlank()) {
            emitBuilderError(emitter, "ClientId is EMPTY")
            return
        }

        // The start event is reported only after both values pass, so every start pairs with a
        // real fetch attempt.
        interactor.analyticsService.reportEvents(AuthDebugAnalyticsEvent.SecretsReceiveStartEvent)
        // Returns at once; the emitter is resolved later on the callback, possibly on another
        // thread.
        AuthorizationServiceConfiguration.fetchFromIssuer(
            Uri.parse(issuerUrl),
            AuthConfigCallback(
                interactor,
                emitter,
                clientId,
                requestBuilderData
            )
        )
    }
}
