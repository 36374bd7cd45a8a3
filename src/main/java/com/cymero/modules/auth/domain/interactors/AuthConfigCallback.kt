/*
 * Serves two phases of an AppAuth code-flow login from one class, chosen by which constructor
 * built it. The first constructor feeds onFetchConfigurationCompleted, which turns a fetched
 * service configuration into an AuthorizationRequest.Builder and emits it. The second feeds
 * subscribe, which rebuilds an AuthorizationResponse from a returned code and state and starts the
 * token exchange. The three shared fields hold different types per phase, so each entry point
 * casts them back and only works on an instance made by its matching constructor.
 */
package com.cymero.modules.auth.domain.interactors

import android.net.Uri
import android.os.Build
import com.cymero.logging.logError
import com.cymero.modules.auth.analytics_events.AuthDebugAnalyticsEvent
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.NoClientAuthentication
import net.openid.appauth.ResponseTypeValues

/**
 * Builds the authorization request once the service configuration is fetched,
 * or exchanges an authorization code for tokens when subscribed.
 */
class AuthConfigCallback :
    AuthorizationServiceConfiguration.RetrieveConfigurationCallback,
    SingleOnSubscribe<AppAuthLogInInteractor.ExchangeTokenResponse> {

    val interactor: AppAuthLogInInteractor

    // Request builder emitter for the configuration callback, authorization request for the code exchange
    val emitterOrRequest: Any

    // Client id for the configuration callback, state for the code exchange
    val clientIdOrState: String

    // Request builder data for the configuration callback, authorization code for the code exchange
    val dataOrCode: Any

    /**
     * Used by AuthRequestBuilderSubscriber once issuer URL and client id have both passed their
     * blank checks.
     */
    constructor(
        interactor: AppAuthLogInInteractor,
        emitter: SingleEmitter<AuthorizationRequest.Builder>,
        clientId: String,
        requestBuilderData: AppAuthLogInInteractor.RequestBuilderData
    ) {
        this.interactor = interactor
        this.emitterOrRequest = emitter
        this.clientIdOrState = clientId
        this.dataOrCode = requestBuilderData
    }

    /**
     * Used for the code exchange; only subscribe may be called on an instance built this way.
     */
    constructor(
        authRequest: AuthorizationRequest,
        state: String,
        authorizationCode: String,
        interactor: AppAuthLogInInteractor
    ) {
        this.emitterOrRequest = authRequest
        this.clientIdOrState = state
        this.dataOrCode = authorizationCode
        this.interactor = interactor
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFetchConfigurationCompleted(
        serviceConfiguration: AuthorizationServiceConfiguration?,
        authException: AuthorizationException?
    ) {
        // These casts throw ClassCastException if the instance came from the code-exchange
        // constructor.
        val authRequest = emitterOrRequest as SingleEmitter<AuthorizationRequest.Builder>
        val clientId = clientIdOrState
        val requestBuilderData = dataOrCode as AppAuthLogInInteractor.RequestBuilderData
        // The exception is checked before the configuration, so a callback carrying both ends in
        // onError and never builds a request.
        when {
            authException != null -> {
                val info = authException.message ?: "fetch auth configuration FAILED"
                // The analytics event falls back to a fixed text when the exception has no
                // message, but the logged and emitted error is the original exception.
                interactor.analyticsService.reportEvents(AuthDebugAnalyticsEvent.SecretsReceiveErrorEvent(info))
                logError("AppAuthLogInInteractor", "fetch auth configuration FAILED", authException)
                authRequest.onError(authException)
            }
            serviceConfiguration == null -> {
                interactor.analyticsService.reportEvents(
                    AuthDebugAnalyticsEvent.SecretsReceiveErrorEvent(
                        "auth serviceConfiguration is NULL"
                    )
                )
                // A null configuration with no exception is reported through emitBuilderError
                // rather than being passed on as a Single failure built here.
                emitBuilderError(authRequest, "auth serviceConfiguration is NULL")
            }
            else -> {
                // Requests a plain authorization code (response type CODE), which subscribe later
                // exchanges for tokens, with the fixed redirect URI the app expects to receive.
                val builder =
                    AuthorizationRequest.Builder(
                        serviceConfiguration,
                        clientId,
                        ResponseTypeValues.CODE,
                        Uri.parse("kfcguest-auth://callback"))
                // One device UUID feeds two parameters, so they can never differ within a request.
                val deviceId = requestBuilderData.galvenorDeviceUUID
                val isSpecialPromo = interactor.userActionRepository.isSpecialPromotion()
                // device_id and galvenor_uuid carry the same value; lang falls back to "ru" when
                // nothing is stored; special_promotion is sent as the text "true" or "false".
                val additionalParameters = mapOf(
                    "audience" to "api-mobilebff",
                    "platform" to "android",
                    "app_version" to "10.26.2",
                    "appmetrica_device_id" to requestBuilderData.appMetricaDeviceId,
                    "device_id" to deviceId,
                    "galvenor_uuid" to deviceId,
                    "device_name" to Build.MODEL,
                    "lang" to interactor.serviceDataSharedPrefs.getString(
                        "language_state_key",
                        "ru"),
                    "special_promotion" to "$isSpecialPromo"
                )
                // The map replaces any additional parameters already on the builder; every value
                // here is a string, including the app version literal.
                builder.setAdditionalParameters(additionalParameters)
                // The same "offline" scope is set again on the rebuilt response in subscribe, so
                // the token request carries a matching scope.
                builder.setScope("offline")
                // Emits the unbuilt builder so callers can still adjust it before building the
                // request.
                authRequest.onSuccess(builder)
            }
        }
    }

    override fun subscribe(emitter: SingleEmitter<AppAuthLogInInteractor.ExchangeTokenResponse>) {
        // Casts back the values stored by the second constructor; an instance from the first
        // constructor fails here with ClassCastException.
        val authRequest = emitterOrRequest as AuthorizationRequest
        val state = clientIdOrState
        val authorizationCode = dataOrCode as String
        // The response is rebuilt locally from the original request, so the state and code must be
        // the exact values returned on the redirect.
        val authResponse = AuthorizationResponse.Builder(authRequest)
            .setState(state)
            .setAuthorizationCode(authorizationCode)
            .setScope("offline")
            .build()
        // NoClientAuthentication sends no client secret; the Single is resolved later, from
        // TokenExchangeCallback, not inside this method.
        interactor.authorizationService.performTokenRequest(
            authResponse.createTokenExchangeRequest(),
            NoClientAuthentication.INSTANCE,
            TokenExchangeCallback(emitter, authResponse, interactor)
        )
    }
}
