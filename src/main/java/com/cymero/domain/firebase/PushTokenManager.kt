/*
 * Keeps the device's push token in secure storage with a ten-hour expiry, and registers it with
 * the profile server when it changes for a signed-in user. Tokens are stored as JSON TokenData
 * under a key that depends on the app environment, and every read or write goes through
 * readStoredToken and saveToken. getPushToken returns the stored token while it is still valid;
 * otherwise it fetches a new one and, for an authorized user whose token changed, calls
 * updatePushToken. deleteAndUpdatePushToken forces a new token and retries while the service still
 * returns the old one. Separately, init saves every token the messaging manager publishes.
 */
package com.cymero.domain.firebase

import android.content.Context
import com.cymero.data.mappers.firebase.PushTokenMapper
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.logging.logError
import com.cymero.logging.logWarning
import com.cymero.model.authorization.TokenData
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.network.api.ProfileApi
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.profile.request.AddTokenRequest
import com.cymero.services.push.MessagingManager
import com.cymero.utils.JodaTimeDataFormatHelper
import dagger.Lazy
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import ru.cymero.kfc_delivery.R

/**
 * A single instance matters because init opens one long-lived subscription to the token stream;
 * calling messagingManager.get() there also resolves that lazy dependency as soon as this manager
 * is built.
 */
@Singleton
class PushTokenManager @Inject constructor(
    private val tokenMapper: PushTokenMapper,
    internal val messagingManager: Lazy<MessagingManager>,
    private val secureTokenStorage: SecureTokenStorage,
    private val context: Context,
    private val authTokenRouterManager: AuthTokenRouterManager,
    private val profileApi: ProfileApi,
    private val serviceDataRepository: Lazy<ServiceDataRepository>
) {

    companion object

    fun getPushToken(): Single<String> {
        return Single
            .fromCallable {
                val tokenStorageKey = buildStorageKey()
                readStoredToken(tokenStorageKey)
            }
            .flatMap { oldToken: TokenData ->
                val isNotExpired = oldToken.token.isNotBlank() &&
                        oldToken.expires.isNotBlank() &&
                        DateTime().plusSeconds(5)
                            .isBefore(JodaTimeDataFormatHelper.parseDateTime(oldToken.expires))
                // A token is valid only when both fields are set and expiry is more than five
                // seconds away: a token fetched at 08:00:00 UTC expires at 18:00:00 and is served
                // until 17:59:55.
                if (isNotExpired) {
                    Single.just(oldToken.token)
                } else {
                    // Storage is read again at subscription time, so the comparison below sees the
                    // current stored value, even a blank one. The final result is also reread from
                    // storage.
                    Single.fromCallable {
                        readStoredToken(buildStorageKey()).token
                    }.flatMapCompletable { oldToken ->
                        logWarning("PushTokenManager", "oldToken == $oldToken")

                        // If the fetch fails, onErrorReturn substitutes the old token, so the
                        // chain still completes and no server update is sent because the values
                        // match.
                        messagingManager.get().pushService.fetchToken()
                            .map { token ->
                                // токен также сохраняется подпиской на messagingManager в init
                                saveToken(buildStorageKey(), buildTokenData(token))
                                token
                            }
                            .onErrorReturn { oldToken }
                            .flatMapCompletable { token ->
                                logWarning("PushTokenManager", "token == $token")
                                when {
                                    // на сервер отправляем только изменившийся токен авторизованного пользователя
                                    authTokenRouterManager.isAuthorized()
                                            && oldToken != token -> {
                                        updatePushToken()
                                    }

                                    else -> Completable.complete()
                                }
                            }
                    }
                        .andThen(Single.fromCallable { readStoredToken(buildStorageKey()).token })
                }
            }
    }

    /** At the start: a stored token close to expiry is fetched again (and sent when it changed). */
    fun validatePushToken(): Completable = getPushToken().ignoreElement()

    /** After a login: the current token is sent to the server for the user now signed in. */
    fun onLogin(): Completable = getPushToken().ignoreElement().andThen(Completable.defer { updatePushToken() })

    /**
     * Requires an authorized user. It completes once a token different from the previous one is
     * saved, or once the retries give up.
     */
    fun deleteAndUpdatePushToken(): Completable {
        val isUserAuthorized = authTokenRouterManager.isAuthorized()

        // This check throws while the Completable is being built, so the caller gets the exception
        // directly rather than as an onError signal.
        if (!isUserAuthorized) throw Exception("isUserAuthorized false")
        // The old token is captured before deletion so that later steps can tell whether the
        // service really produced a new value.
        val oldToken = readStoredToken(buildStorageKey()).token

        // After the delete and fetch, the first value on tokenSubject is awaited for up to 30
        // seconds; on timeout or error, fetchToken is called directly instead.
        return Completable.concatArray(
            messagingManager.get().pushService.deleteToken(),
            messagingManager.get().pushService.fetchToken().ignoreElement()
        )
            .andThen(
                messagingManager.get().tokenSubject
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .firstOrError()
                    .timeout(30000L, TimeUnit.MILLISECONDS)
                    .onErrorResumeNext { _: Throwable -> messagingManager.get().pushService.fetchToken() }
            )
            .map { newToken ->
                if (newToken == oldToken) {
                    // An unchanged token triggers getTokenRetry; if those retries fail, the
                    // unchanged token is kept and nothing is saved below.
                    Single.defer { getTokenRetry(oldToken) }
                        .onErrorReturnItem(newToken)
                } else {
                    Single.just(newToken)
                }
            }
            .flatMap { it }
            .flatMapCompletable { newToken ->
                when {
                    oldToken != newToken -> {
                        saveToken(buildStorageKey(), buildTokenData(newToken))
                    }
                }

                when {
                    // Authorization is checked again here, since it may have changed while
                    // waiting; a signed-out user gets an error even though the new token was
                    // already saved.
                    authTokenRouterManager.isAuthorized() -> {
                        Completable.complete()
                    }

                    else -> {
                        Completable.error(Exception("isUserAuthorized false"))
                    }
                }
            }
    }

    // переполучает токен, пока он совпадает со старым, с нарастающей задержкой между попытками
    private fun getTokenRetry(
        oldToken: String,
        retryCount: Int = 2,
        delayMillis: Long = 100L
    ): Single<String> {
        // Each fetch that returns the old token becomes an error, and retryWhen pairs each error
        // with an attempt from 1 to retryCount. With the defaults, the retries wait 100 ms and
        // then 200 ms, so at most three fetches happen.
        return messagingManager.get().pushService.fetchToken()
            .flatMap { token ->
                if (token != oldToken) {
                    Single.just(token)
                } else {
                    Single.error<String>(Exception("Same token"))
                }
            }
            .retryWhen { error ->
                error.zipWith(Flowable.range(1, retryCount)) { _: Throwable, attempt: Int -> attempt }
                    .flatMap { attempt ->
                        Flowable.timer(delayMillis * attempt, TimeUnit.MILLISECONDS)
                    }
            }
    }

    private fun updatePushToken(): Completable {
        // Posts serviceData.pushToken to add_token only when it is non-blank. Network errors are
        // logged and swallowed, so this completes unless loading the service data fails.
        return serviceDataRepository.get().getServiceData(false)
            .flatMapCompletable { serviceData ->
                when {
                    serviceData.pushToken.isNotBlank() -> {
                        profileApi.addToken(
                            "${serviceData.baseUrl}/api/mobilebff/api/v2/profile/add_token",
                            serviceData.bearerAccessToken,
                            AddTokenRequest(
                                device = DeviceFullDto(
                                    storeId = serviceData.storeId,
                                    deviceId = serviceData.deviceId,
                                    pushToken = serviceData.pushToken
                                ),
                                pushToken = serviceData.pushToken
                            )
                        )
                            .flatMap {
                                logWarning("PushTokenManager", "updatePushToken")
                                Single.just(serviceData.pushToken)
                            }
                            .onErrorResumeNext { error: Throwable ->
                                logError("PushTokenManager", "network updatePushToken error", error)
                                Single.just(serviceData.pushToken)
                            }
                            .ignoreElement()
                    }
                    else -> {
                        Completable.complete()
                    }
                }
            }
    }

    /**
     * Expiry is ten hours from now, written in UTC with seven fractional-second digits and a
     * literal Z, which getPushToken later parses back.
     */
    private fun buildTokenData(token: String): TokenData {
        val expires = JodaTimeDataFormatHelper.formatDateTime(
            DateTime().plusHours(10),
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'",
            DateTimeZone.UTC
        )
        return TokenData(token, expires)
    }

    private fun saveToken(tokenStorageKey: String, tokenData: TokenData) {
        // Overwrites any earlier value stored under the same key.
        val json = tokenMapper.gson.toJson(tokenData)
        secureTokenStorage.writeToken(tokenStorageKey, json)
    }

    /**
     * For example, staging gives staging_pushToken, while any other environment, such as dev,
     * shares production_pushToken.
     */
    fun buildStorageKey(): String {
        val environment = context.getString(R.string.app_environment)
        // rc и staging хранят токен под своим ключом, остальные окружения — под production
        val tokenPostfix = when (environment) {
            "rc", "staging" -> environment
            else -> "production"
        }

        return "${tokenPostfix}_pushToken"
    }

    /**
     * Never throws: a blank stored value and any read or parse failure both yield an empty token
     * and expiry, which getPushToken treats as expired.
     */
    internal fun readStoredToken(tokenStorageKey: String): TokenData {
        return try {
            val storedData: String = secureTokenStorage.readToken(tokenStorageKey)
            when {
                storedData.isBlank() -> {
                    TokenData("", "")
                }

                else -> {
                    tokenMapper.gson.fromJson(storedData, TokenData::class.java)
                }
            }
        } catch (e: Throwable) {
            logError(
                "PushTokenManager",
                "Failed to read token with key $tokenStorageKey from SecureStorage, return empty token",
                e
            )
            TokenData("", "")
        }
    }

    /**
     * Every published token is saved with a fresh ten-hour expiry; after an error is logged, the
     * subscription ends for the lifetime of this singleton.
     */
    init {
        messagingManager.get()
            .tokenSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { newToken ->
                    saveToken(buildStorageKey(), buildTokenData(newToken))
                },
                { throwable ->
                    logError(
                        "PushTokenManager",
                        "Listening PushToken stopped",
                        throwable
                    )
                }
            )
    }
}
