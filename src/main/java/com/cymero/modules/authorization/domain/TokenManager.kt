/*
 * Keeps three tokens (session, user and push) in the authorization repository under keys prefixed
 * by the build environment, and hands them out as Rx sources that refresh on demand. A session
 * token is reused while it is more than five minutes from expiry. Otherwise a new one is requested
 * with the push token, the advertising id and the old token, then saved and passed to
 * kfcAuthModuleInput. The push token is kept current by a listener started at construction and by
 * FCM requests that fall back to the old value on failure. refreshTokens refreshes the push token
 * first, then the user token.
 */
package com.cymero.modules.authorization.domain

import android.content.Context
import android.content.Intent
import android.os.Handler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.cymero.R
import com.cymero.data.memory_storage.MemoryStorage
import com.cymero.domain.repositories.PushRepository
import com.cymero.extensions.logSentry
import com.cymero.modules.authorization.domain.interactors.UserTokenRefreshInteractor
import com.cymero.modules.authorization.domain.models.TokenData
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository
import com.cymero.modules.authorization.kfc_bridge.KFCAuthModuleInput
import com.cymero.ui.activities.ConnectionProblemActivity
import com.cymero.utils.IdfaDeviceIdHelper
import com.cymero.utils.JodaTimeDataFormatHelper

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Singleton
class TokenManager @Inject constructor(
        private val authorizationRepository: AuthorizationRepository,
        private val pushRepository: PushRepository,
        private val kfcAuthModuleInput: KFCAuthModuleInput,
        private val userTokenRefreshInteractor: UserTokenRefreshInteractor,
        private val idfaDeviceIdHelper: IdfaDeviceIdHelper,
        private val context: Context,
        private val memoryStorage: MemoryStorage,
        private val mainThreadHandler: Handler
) {

    /**
     * Volatile because it is set inside the FCM callback and read by whichever thread calls
     * refreshTokens. Only a successful requestFreshPushToken sets it; tokens written by the
     * listener do not.
     */
    @Volatile private var pushTokenRefreshed = false

    init {
        // The subscription is never disposed, so it lives as long as this singleton.
        subscribePushToken()
    }

    /**
     * The first call after start always asks FCM. Later calls read the stored push token, which
     * has a ten-year expiry. The user token is refreshed only when a non-blank one is stored.
     */
    fun refreshTokens(): Completable {
        return (if (pushTokenRefreshed) getPushToken() else requestFreshPushToken())
                .flatMapCompletable { if (isUserAuthorized()) refreshUserToken() else Completable.complete() }
    }

    /**
     * The stored token has no prefix, but the returned one does: stored "abc" comes back as
     * "Bearer abc". forceRefresh skips the validity check. The repository is read only on
     * subscription, not when this method is called.
     */
    fun getSessionTokenData(forceRefresh: Boolean = false, showErrorScreenOnFail: Boolean = true): Single<TokenData> {
        return Single.fromCallable { authorizationRepository.readToken(getSessionTokenPrefKey()) }
                .flatMap { oldToken ->
                    if (isTokenValid(oldToken) && !forceRefresh) {
                        return@flatMap Single.just(TokenData(addBearerPrefix(oldToken.token), oldToken.expires))
                    }
                    // The old token is sent as the bearer credential even if it has expired or is
                    // blank.
                    requestNewSessionToken(oldToken)
                            .map { sessionTokenData ->
                                val newToken = TokenData(addBearerPrefix(sessionTokenData.token), sessionTokenData.expires)
                                // Only newly requested tokens reach kfcAuthModuleInput; cached
                                // ones are returned without notifying it.
                                kfcAuthModuleInput.onSessionTokenRefresh(newToken)
                                return@map newToken
                            }.doOnError {
                                // The error still reaches the subscriber; the screen is shown in
                                // addition to it.
                                if (showErrorScreenOnFail) {
                                    showErrorScreen()
                                }
                            }
                }
    }

    fun getSessionToken(forceRefresh: Boolean = false, showErrorScreenOnFail: Boolean = true): Single<String> {
        return getSessionTokenData(forceRefresh, showErrorScreenOnFail).map { it.token }
    }

    /**
     * Returns a raw token without the Bearer prefix. An FCM failure never becomes an error here,
     * because requestFreshPushToken then emits the old stored string, which may be blank.
     */
    fun getPushToken(): Single<String> {
        return Single.fromCallable { authorizationRepository.readToken(getPushTokenPrefKey()) }
                .flatMap { oldToken ->
                    if (isTokenValid(oldToken)) {
                        return@flatMap Single.just(oldToken.token)
                    }
                    requestFreshPushToken(oldToken.token)
                }
    }

    fun getUserTokenData(): Single<TokenData> {
        // No validity check and no refresh; the stored user token is returned as is.
        return Single.fromCallable { authorizationRepository.readToken(getUserTokenPrefKey()) }
    }

    fun getUserToken(): Single<String> {
        return getUserTokenData().map { it.token }
    }

    fun saveUserToken(userTokenData: TokenData) {
        authorizationRepository.writeToken(getUserTokenPrefKey(), userTokenData)
    }

    fun isUserAuthorized(): Boolean {
        // Authorized means only that a non-blank user token is stored; its expiry is not checked.
        // Reads synchronously on the caller's thread.
        return authorizationRepository.readToken(getUserTokenPrefKey()).token.isNotBlank()
    }

    fun getUserTokenExpirationDate(): String {
        return userTokenRefreshInteractor.getUserTokenExpirationDate()
    }

    /**
     * Wraps the FCM callback and succeeds on both branches. On success the token is emitted first
     * and then stored with a ten-year expiry. On failure oldToken is emitted, which defaults to
     * blank.
     */
    private fun requestFreshPushToken(oldToken: String = ""): Single<String> {
        return Single.create { emitter ->
            pushRepository.getFcmToken { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(task.result!!)
                    }
                    authorizationRepository.writeToken(getPushTokenPrefKey(), getPushTokenData(token!!))
                    pushTokenRefreshed = true
                } else {
                    var ignoreError = false
                    if (task.exception is IOException) {
                        // Only IOExceptions whose message exactly matches an entry in
                        // firebaseIgnoreExceptions skip logging; the fallback below still runs.
                        ignoreError = firebaseIgnoreExceptions.contains(task.exception?.message)
                    }
                    if (!ignoreError) {
                        logSentry(LOG_TAG, "Fetching FCM registration token failed", task.exception)
                    }
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(oldToken)
                    }
                }
            }
        }
    }

    private fun requestNewSessionToken(oldSessionToken: TokenData? = null): Single<TokenData> {
        // With no old session token, the stored push token data is used as the bearer credential
        // instead.
        val tokenData = oldSessionToken ?: authorizationRepository.readToken(getPushTokenPrefKey())

        // Waits for both the push token and the advertising id. The repository call takes them in
        // the order advertising id, prefixed old token, push token.
        return Single.zip(getPushToken(), idfaDeviceIdHelper.getIdfaDeviceId(),
                BiFunction { pushToken: String, advertisingId: String -> Pair(pushToken, advertisingId) })
                .flatMap { pair ->
                    authorizationRepository.getNewSessionToken(pair.second, addBearerPrefix(tokenData.token),
                            pair.first)
                }
                .doAfterSuccess { tokenData -> authorizationRepository.writeToken(getSessionTokenPrefKey(), tokenData) }
    }

    /**
     * Each token from the listener is stored with a ten-year expiry. After the first error,
     * logging happens once and listening ends.
     */
    private fun subscribePushToken() {
        pushRepository.listenFcmToken()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { pushToken -> authorizationRepository.writeToken(getPushTokenPrefKey(),
                                getPushTokenData(pushToken)) },
                        { throwable -> logSentry(LOG_TAG, "Listening PushToken stopped", throwable) }
                )
    }

    /**
     * A blank token or blank expiry is invalid. Otherwise the token is valid only if its expiry is
     * more than five minutes away: at 12:00, an expiry of 12:04 fails because 12:05 is not before
     * it, while 12:10 passes.
     */
    private fun isTokenValid(tokenData: TokenData): Boolean {
        if (tokenData.token.isBlank() || tokenData.expires.isBlank()) {
            return false
        }
        val expirationDate = JodaTimeDataFormatHelper.parseDateTime(tokenData.expires)
        return DateTime.now().plusMinutes(TOKEN_EXPIRATION_THRESHOLD_MINUTES).isBefore(expirationDate)
    }

    private fun getSessionTokenPrefKey(): String {
        return getTokenKeyPrefix() + "_deviceSessionToken"
    }

    private fun getUserTokenPrefKey(): String {
        return getTokenKeyPrefix() + "_userToken"
    }

    private fun getPushTokenPrefKey(): String {
        return getTokenKeyPrefix() + "_pushToken"
    }

    /**
     * "rc" and "staging" keep their own prefix, and every other environment value maps to
     * "production". For example, "dev" gives "production_userToken".
     */
    private fun getTokenKeyPrefix(): String {
        var prefixKey = context.getString(R.string.app_environment)
        if (prefixKey != "rc" && prefixKey != "staging") {
            prefixKey = "production"
        }
        return prefixKey
    }

    private fun addBearerPrefix(token: String): String {
        return "Bearer $token"
    }

    private fun getPushTokenData(token: String): TokenData {
        // The far-off UTC expiry, written with seven fractional digits, means isTokenValid accepts
        // stored push tokens for years.
        val expires = JodaTimeDataFormatHelper.formatDateTime(DateTime.now().plusYears(10), 
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", DateTimeZone.UTC)
        return TokenData(token, expires)
    }

    /**
     * A blank stored user token makes this save an empty TokenData and notify kfcAuthModuleInput
     * with it. Otherwise the interactor's result is saved and then forwarded.
     */
    private fun refreshUserToken(): Completable {
        return getUserToken().flatMap { userToken ->
            if (userToken.isBlank()) {
                Single.just(TokenData("", ""))
            } else {
                userTokenRefreshInteractor.userTokenRefresh(userToken)
            }
        }.flatMapCompletable { newUserToken ->
            Completable.fromCallable {
                saveUserToken(newUserToken)
                kfcAuthModuleInput.onUserTokenRefresh(newUserToken)
            }
        }
    }

    /**
     * Opens the connection problem screen, but only while the app is in the foreground
     * and the main activity has already been started.
     */
    private fun showErrorScreen() {
        // The lifecycle check and the activity launch run on the handler's thread, not on the Rx
        // thread where the error arose.
        mainThreadHandler.post {
            val isProcessRunningAsForegroundApp = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            val isActivityAlreadyStarted = memoryStorage.mainActivityStarted
            // When the process reports STARTED but the main activity is not marked started, this
            // case is only logged and no screen opens.
            if (isProcessRunningAsForegroundApp && !isActivityAlreadyStarted) {
                logSentry(LOG_TAG, "ProcessLifecycleOwner bug, precess as STARTED, but activity not resumed, later it lead to show ConnectionProblemActivity" +
                        "from background", null)
            }
            if (isProcessRunningAsForegroundApp && isActivityAlreadyStarted) {
                val intent = Intent(context, ConnectionProblemActivity::class.java)
                // NEW_TASK is required because the activity is started from a Context that may not
                // be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "TokenManager"
        private const val TOKEN_EXPIRATION_THRESHOLD_MINUTES = 5

        /**
         * Compared by exact equality with the IOException message.
         */
        private val firebaseIgnoreExceptions = listOf("MISSING_INSTANCEID_SERVICE", "TOO_MANY_REGISTRATIONS")
    }
}
