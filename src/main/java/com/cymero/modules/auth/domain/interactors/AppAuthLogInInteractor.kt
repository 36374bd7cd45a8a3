/*
 * Runs the AppAuth log-in in two steps. startAuth fetches two device identifiers, builds the
 * authorization request from them on the io scheduler within 10 seconds, and publishes AuthStart
 * with that request, or AuthFailed, on progressSubject. After the browser returns,
 * processAuthResponse takes that request with the code and state, exchanges them for tokens,
 * updates the auth state, then runs the cart step. Its failures error authCompletionSubject and
 * trigger a frontend log-out.
 */
package com.cymero.modules.auth.domain.interactors

import android.annotation.SuppressLint
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.kfc_analytics_module.appMetrica.domain.AppMetricaProvider
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.modules.auth.analytics_events.AuthDebugAnalyticsEvent
import com.cymero.modules.auth.domain.models.AppAuthProgressState
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.galvenor.domain.GalvenorDeviceUUIDProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

@Singleton
class AppAuthLogInInteractor @Inject constructor(
        val authorizationService: AuthorizationService,
        val serviceDataSharedPrefs: ServiceDataSharedPrefs,
        val frontendLogOutInteractor: FrontendLogOutInteractor,
        val analyticsService: AnalyticsService,
        val galvenorDeviceUUIDProvider: GalvenorDeviceUUIDProvider,
        val authStateManager: AuthStateManager,
        val configRepository: ConfigRepository,
        val appMetricaProvider: AppMetricaProvider,
        val frontendLogInInteractor: FrontendLogInInteractor,
        val userActionRepository: UserActionRepository) {

    /**
     * A PublishSubject replays nothing, so a listener that subscribes through listenProgress after
     * startAuth has emitted misses AuthInitialized and possibly AuthStart.
     */
    val progressSubject = PublishSubject.create<AppAuthProgressState>()
    /**
     * Terminal after its first signal; as a var it can be replaced by a fresh subject.
     */
    var authCompletionSubject = CompletableSubject.create()

    /** The log-in progress, handed over on the main thread (its listeners set LiveData values). */
    fun listenProgress(): Observable<AppAuthProgressState> = progressSubject.observeOn(AndroidSchedulers.mainThread())

    @SuppressLint("CheckResult")
    fun startAuth() {
        // Emitted synchronously on the calling thread before any async work starts, so listeners
        // see it even if the chain fails at once.
        progressSubject.onNext(AppAuthProgressState.AuthInitialized)
        // Zip waits for both identifiers, and an error from either goes to logAuthFailure. The
        // timeout sits after flatMap, so its 10 seconds cover fetching both IDs and creating the
        // builder.
        Single.zip(
                galvenorDeviceUUIDProvider.getGalvenorDeviceUUID(),
                appMetricaProvider.getDeviceUuidSingle(),
                RequestBuilderDataFactory
        )
                .flatMap { requestBuilderData ->
                    Single.create(AuthRequestBuilderSubscriber(this, requestBuilderData))
                }
                .timeout(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { buildRequest ->
                            try {
                                // build() runs inside the success consumer, where a thrown
                                // exception would not reach the error consumer below, so it is
                                // caught here and routed to logAuthFailure to publish AuthFailed.
                                val authRequest = buildRequest.build()
                                progressSubject.onNext(AppAuthProgressState.AuthStart(authRequest))
                            } catch (e: Exception) {
                                logAuthFailure(e)
                            }
                            logWarning("AppAuthLogInInteractor", "startAuth COMPLETED")
                        },
                        { logAuthFailure(it) }
                )
    }

    /**
     * код нужно после авторизации обменять на токен
     */
    @SuppressLint("CheckResult")
    fun processAuthResponse(authRequest: AuthorizationRequest, code: String?, state: String?, errorMsg: String?) {
        // A provider error ends processing and fails authCompletionSubject, so its waiters are
        // notified.
        if (errorMsg != null) {
            reportError(
                    "AppAuthLogInInteractor",
                    "processAuthResponse FAILED - $errorMsg"
            )
            authCompletionSubject.onError(Throwable("processAuthResponse FAILED - $errorMsg"))
            return
        }

        // Both code and state are required for the exchange; missing either is reported and
        // handled like an error.
        if (code == null || state == null) {
            reportError(
                    "AppAuthLogInInteractor",
                    "received authResponse is NULL"
            )
            authCompletionSubject.onError(Throwable("received authResponse is NULL"))
            return
        }

        // Sent only after both checks pass, so the event marks exchanges that actually start.
        analyticsService.reportEvents(AuthDebugAnalyticsEvent.ExchangeTokenStartEvent)
        // Each step waits for the previous one: the exchange result feeds AuthStateUpdateAction,
        // and the cart step starts only after that action finishes. Completable.defer delays
        // creating LoginCartCompletable and calling call() until then; without it they would run
        // while this chain is assembled.
        Single.create(AuthConfigCallback(authRequest, state, code, this))
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { exchangeTokenResponse ->
                    Completable.fromAction(
                            AuthStateUpdateAction(
                                    this,
                                    exchangeTokenResponse
                            )
                    )
                }
                .andThen(
                        Completable.defer { LoginCartCompletable(0, this).call() as Completable }
                )
                .subscribe(
                        AuthCompletionAction(0, this),
                        { throwable ->
                            reportError(
                                    "AppAuthLogInInteractor",
                                    "Authorization FAILED",
                                    cause = throwable)
                            // Any failure in the exchange, state update or cart step fails
                            // authCompletionSubject first, then starts a frontend log-out on io
                            // whose own error is only logged.
                            authCompletionSubject.onError(throwable)
                            frontendLogOutInteractor.logOut()
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({ logWarning("AppAuthLogInInteractor", "processFailureAuth SUCCESS") }, ProcessFailureAuthLogger::invoke)
                        }
                )
    }

    /**
     * Shared by both error paths of startAuth: the Rx error consumer (ID fetch, builder creation,
     * timeout) and exceptions from build().
     */
    private fun logAuthFailure(e: Throwable) {
        reportError(
                "AppAuthLogInInteractor",
                "startAuth FAILED ${e.message}",
                cause = e
        )
        progressSubject.onNext(AppAuthProgressState.AuthFailed(e))
    }

    /**
     * Field order matches the zip sources in startAuth: the Galvenor UUID first, then the
     * AppMetrica id.
     */
    data class RequestBuilderData(
        val galvenorDeviceUUID: String,
        val appMetricaDeviceId: String
    )

    /**
     * authException defaults to null, so a successful exchange needs only the two responses.
     */
    data class ExchangeTokenResponse(
        val authResponse: AuthorizationResponse,
        val tokenResponse: TokenResponse,
        val authException: AuthorizationException? = null
    )

    companion object {
        const val defaultValue = 0
    }
}

/**
 * Logs a failure while preparing the authorization request and passes it to the emitter.
 */
internal fun emitBuilderError(emitter: SingleEmitter<AuthorizationRequest.Builder>, message: String) {
    // The same message goes into the report and the Throwable, so the logged text and the
    // delivered error match.
    reportError("AppAuthLogInInteractor", message)
    emitter.onError(Throwable(message))
}
