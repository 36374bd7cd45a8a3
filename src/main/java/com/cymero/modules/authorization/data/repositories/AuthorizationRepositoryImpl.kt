/*
 * Talks to the backend's device and user endpoints for phone-based sign-in and keeps token data in
 * secure storage. Each network method first fetches ServiceData from the lazily resolved
 * ServiceDataRepository, which supplies the base URL, bearer access token, store and device ids,
 * push token and language. It then builds a request DTO with fixed platform and version fields,
 * the cached local IP and a current UTC timestamp, and turns a non-zero status or a missing token
 * into an Rx error. userTokenPreAuth stores the phone that userTokenConfirmPushReceived later
 * reuses, so pre-auth has to run first. verifyCodeSubject relays a code from setVerifyCode to
 * every listener.
 */
package com.cymero.modules.authorization.data.repositories

import android.content.Context
import com.cymero.data.api.DeviceApi
import com.cymero.data.api.UserApi
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage
import com.cymero.model.errors.BackendErrorException
import com.cymero.model.service_data.ServiceData
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.modules.authorization.data.dto.request.GetSessionTokenRequestDto
import com.cymero.modules.authorization.data.dto.request.LoginOrSignupRequestDto
import com.cymero.modules.authorization.data.dto.request.LogoutRequestDto
import com.cymero.modules.authorization.data.dto.request.PreAuthRequestDto
import com.cymero.modules.authorization.data.dto.request.UserDeviceFullDto
import com.cymero.modules.authorization.data.dto.request.UserTokenRefreshRequestDto
import com.cymero.modules.authorization.data.dto.request.VerifyRequestDto
import com.cymero.modules.authorization.data.errors.AuthorizationErrorProcessor
import com.cymero.modules.authorization.data.mappers.AuthorizationMapper
import com.cymero.modules.authorization.domain.models.AuthorizationResult
import com.cymero.modules.authorization.domain.models.TokenData
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository
import com.cymero.utils.ErrorHelper
import com.cymero.utils.checkout.TimeFormatUtil
import com.cymero.utils.network.NetworkHelper
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * The context is used only to read the IP address during construction and is not kept. The
 * ServiceDataRepository is injected as a dagger Lazy, so it is resolved on the first get() rather
 * than when this class is built; every method calls get() again each time.
 */
class AuthorizationRepositoryImpl(
        context: Context,
        private val deviceApi: DeviceApi,
        private val userApi: UserApi,
        private val authorizationMapper: AuthorizationMapper,
        private val secureTokenStorage: SecureTokenStorage,
        private val authorizationErrorProcessor: AuthorizationErrorProcessor,
        private val serviceDataRepositoryLazy:  Lazy<ServiceDataRepository>
) : AuthorizationRepository {

    /**
     * Read once when the instance is built and never refreshed, so every later request carries
     * this same value. If the helper returns null or throws, the field falls back to an empty
     * string and construction still succeeds.
     */
    val ip: String = try {
        NetworkHelper.getIpAddress(context) ?: ""
    } catch (t: Throwable) {
        // Only a warning is logged here, unlike readToken, which reports its failures to Sentry.
        logW(LOG_TAG, "Failed to get Ip Address. Error: $t")
        ""
    }

    /**
     * A BehaviorSubject replays the latest code to anyone who subscribes later, so a listener that
     * attaches after setVerifyCode still receives it. toSerialized lets onNext be called from
     * several threads. The subject is never completed.
     */
    private val verifyCodeSubject: Subject<String> = BehaviorSubject.create<String>().toSerialized()

    /**
     * Stays empty until userTokenPreAuth is called; it is overwritten on every pre-auth call.
     */
    private var lastPreAuthPhone: String = ""

    /**
     * Emits to current listeners and replaces the value replayed to future subscribers.
     */
    override fun setVerifyCode(verifyCode: String) {
        verifyCodeSubject.onNext(verifyCode)
    }

    /**
     * Returns the subject itself, so subscribers get the last code at once and then any new ones.
     */
    override fun listenVerifyCode(): Observable<String> = verifyCodeSubject

    /**
     * The token is serialized to JSON by the mapper and stored as a string under the given key.
     */
    override fun writeToken(key: String, value: TokenData) {
        secureTokenStorage.writeToken(key, authorizationMapper.tokenDataToJson(value))
    }

    /**
     * Never throws. A missing or blank entry, or any failure in storage or JSON parsing, yields
     * TokenData("", ""), so callers must treat empty fields as "no token".
     */
    override fun readToken(key: String): TokenData {
        return try {
            val jsonString = secureTokenStorage.readToken(key)
            if (jsonString.isNotBlank()) {
                authorizationMapper.jsonToTokenData(jsonString)
            } else {
                TokenData("", "")
            }
        } catch (t: Throwable) {
            // Only this failure branch is reported; a blank entry returns the same empty token
            // without logging.
            logSentry(LOG_TAG, "Failed to read token with key $key from SecureStorage, return empty token", t)
            TokenData("", "")
        }
    }

    /**
     * Unlike the other calls, this one builds its URL from getBackendUrl() instead of
     * getServiceData(). It authenticates with the previous session token passed in. The response
     * is mapped by toSessionTokenDataModel with no status check in this method. A blank store id
     * is sent as null; for example, "" becomes null and "42" stays "42".
     */
    override fun getNewSessionToken(advertisingId: String, lastSessionToken: String, pushToken: String): Single<TokenData> {
        return deviceApi.getSessionToken(
            url = "${serviceDataRepositoryLazy.get().getBackendUrl()}/api/device/api/v1/device.session",
            authToken = lastSessionToken,
            getSessionTokenRequestDto = GetSessionTokenRequestDto(
                device = DeviceFullDto(
                    storeId = serviceDataRepositoryLazy.get().getStoreId().takeIf(String::isNotBlank),
                    deviceId = serviceDataRepositoryLazy.get().getDeviceId(),
                    deviceType = "mobile",
                    pushToken = pushToken
                ),
                platform = "android",
                advertisingId = advertisingId,
                apiLevel = 1,
                version = "7.9.2",
                createdAt = TimeFormatUtil.currentUtcTimestamp()
            )
        ).map(authorizationMapper::toSessionTokenDataModel)
    }

    /**
     * The phone is recorded when the method is called, before the returned Completable is
     * subscribed, so userTokenConfirmPushReceived sees it even if this request never runs or
     * fails.
     */
    override fun userTokenPreAuth(phone: String): Completable {
        lastPreAuthPhone = phone
        return serviceDataRepositoryLazy.get().getServiceData(false)
                .flatMap { serviceData ->
                    deviceApi.preAuth(
                            url = "${serviceData.baseUrl}/api/device/api/v1/device.pre_auth",
                            authToken = serviceData.bearerAccessToken,
                            preAuthRequestDto = PreAuthRequestDto(
                                    device = getDeviceFullDto(serviceData),
                                    platform = "android",
                                    version = "7.9.2",
                                    apiLevel = 1,
                                    ip = ip,
                                    phone = phone,
                                    createdAt = TimeFormatUtil.currentUtcTimestamp()
                            )
                    )
                }
                .flatMapCompletable {
                    // Status 0 means success. Any other status becomes a BackendErrorException
                    // that carries the first listed error's code, which is null when the errors
                    // list is null or empty. Its message starts with "Response status is 3." for
                    // status 3, followed by the text ErrorHelper builds from the response message
                    // and that error.
                    if (it.status != 0) {
                        val firstError = it.errors?.firstOrNull()
                        Completable.error(
                                BackendErrorException(firstError?.code, "Response status " +
                                        "is ${it.status}.${ErrorHelper.buildErrorMessage(it.message, firstError)}")
                        )
                    } else {
                        Completable.complete()
                    }
                }
    }

    /**
     * Sends the same pre-auth payload to the pre_auth_result endpoint, using the phone saved by
     * the last userTokenPreAuth call. If pre-auth was never called, the phone sent is the empty
     * string.
     */
    override fun userTokenConfirmPushReceived(): Completable {
        return serviceDataRepositoryLazy.get().getServiceData(false)
                .flatMap { serviceData ->
                    deviceApi.preAuth(
                            url = "${serviceData.baseUrl}/api/device/api/v1/device.pre_auth_result",
                            authToken = serviceData.bearerAccessToken,
                            preAuthRequestDto = PreAuthRequestDto(
                                    device = getDeviceFullDto(serviceData),
                                    platform = "android",
                                    version = "7.9.2",
                                    apiLevel = 1,
                                    ip = ip,
                                    phone = lastPreAuthPhone,
                                    createdAt = TimeFormatUtil.currentUtcTimestamp()
                            )
                    )
                }
                .flatMapCompletable {
                    if (it.status != 0) {
                        val firstError = it.errors?.firstOrNull()
                        Completable.error(
                                BackendErrorException(firstError?.code, "Response status " +
                                        "is ${it.status}.${ErrorHelper.buildErrorMessage(it.message, firstError)}")
                        )
                    } else {
                        Completable.complete()
                    }
                }
    }

    /**
     * The direct flag only picks the endpoint, user.verify_direct or user.verify; the payload is
     * the same. Unlike the device calls, the user calls send UserDeviceFullDto, which also carries
     * the app version with build number, the city id, the IP and the platform.
     */
    override fun userTokenVerify(phone: String, verifyToken: String, cityId: String, direct: Boolean): Completable {
        return serviceDataRepositoryLazy.get().getServiceData(false)
                .flatMap { serviceData ->
                    userApi.verify(
                            url = if (direct) {
                                "${serviceData.baseUrl}/api/users/v1/user.verify_direct"
                            } else {
                                "${serviceData.baseUrl}/api/users/v1/user.verify"
                            },
                            authToken = serviceData.bearerAccessToken,
                            requestDto = VerifyRequestDto(
                                    device = UserDeviceFullDto(
                                            storeId = serviceData.storeId,
                                            deviceId = serviceData.deviceId,
                                            deviceType = "mobile",
                                            pushToken = serviceData.pushToken,
                                            appVersion = "7.9.2-17698",
                                            buildVersion = "17698",
                                            cityId = cityId,
                                            ip = ip,
                                            platform = "android"
                                    ),
                                    deviceToken = verifyToken,
                                    lang = serviceData.language,
                                    phone = phone,
                                    createdAt = TimeFormatUtil.currentUtcTimestamp()
                            )
                    )
                }
                .flatMapCompletable {
                    // A throw inside the flatMapCompletable lambda is caught by RxJava and
                    // delivered as onError, so it behaves like returning Completable.error. The
                    // exception type comes from AuthorizationErrorProcessor rather than
                    // BackendErrorException.
                    if (it.status != 0) {
                        throw authorizationErrorProcessor.getException(it.errors, it.message, "Response status is ${it.status}.")
                    } else {
                        Completable.complete()
                    }
                }
    }

    /**
     * The idfa argument is sent as realDeviceId, and expireAt is passed to the backend unchanged.
     * The result pairs the received user token with the new-user flag.
     */
    override fun userTokenAuthorize(phone: String, verificationCode: String, idfa: String, expireAt: String, cityId: String): Single<AuthorizationResult> {
        return serviceDataRepositoryLazy.get().getServiceData(false)
                .flatMap { serviceData ->
                    userApi.loginOrSignup(
                            url = "${serviceData.baseUrl}/api/users/v1/user.login_or_signup",
                            authToken = serviceData.bearerAccessToken,
                            requestDto = LoginOrSignupRequestDto(
                                    device = UserDeviceFullDto(
                                            storeId = serviceData.storeId,
                                            deviceId = serviceData.deviceId,
                                            deviceType = "mobile",
                                            pushToken = serviceData.pushToken,
                                            appVersion = "7.9.2-17698",
                                            buildVersion = "17698",
                                            cityId = cityId,
                                            ip = ip,
                                            platform = "android"
                                    ),
                                    expireAt = expireAt,
                                    verificationCode = verificationCode,
                                    phone = phone,
                                    realDeviceId = idfa,
                                    createdAt = TimeFormatUtil.currentUtcTimestamp()
                            )
                    )
                }
                .map {
                    // Success is decided by the token alone, not by status. A null value, null
                    // token or blank token all fail, even if the status says otherwise.
                    if (it.value?.token.isNullOrBlank()) {
                        throw authorizationErrorProcessor.getException(it.errors, it.message, "No userToken received.")
                    }

                    // The non-null assertions cannot fail here, because isNullOrBlank returned
                    // false above, so both value and token are non-null. A missing newUser field
                    // is treated as false.
                    AuthorizationResult(
                            token = it.value!!.token!!,
                            isNewUser = it.value!!.newUser ?: false
                    )
                }
    }

    /**
     * Exchanges the old user token for a new one and emits the new token string. The blank-token
     * check below is the same one used in userTokenAuthorize.
     */
    override fun userTokenRefresh(oldUserToken: String, expireAt: String, cityId: String): Single<String> {
        return serviceDataRepositoryLazy.get().getServiceData(false)
                .flatMap { serviceData ->
                    userApi.refreshUserToken(
                            url = "${serviceData.baseUrl}/api/users/v1/user.refresh_token",
                            authToken = serviceData.bearerAccessToken,
                            requestDto = UserTokenRefreshRequestDto(
                                    device = UserDeviceFullDto(
                                            storeId = serviceData.storeId,
                                            deviceId = serviceData.deviceId,
                                            deviceType = "mobile",
                                            pushToken = serviceData.pushToken,
                                            appVersion = "7.9.2-17698",
                                            buildVersion = "17698",
                                            cityId = cityId,
                                            ip = ip,
                                            platform = "android"
                                    ),
                                    expireAt = expireAt,
                                    token = oldUserToken,
                                    createdAt = TimeFormatUtil.currentUtcTimestamp()
                            )
                    )
                }
                .map {
                    // A null value, null token or blank token is turned into an error through the
                    // error processor, whatever the response status.
                    if (it.value?.token.isNullOrBlank()) {
                        throw authorizationErrorProcessor.getException(it.errors, it.message, "No userToken received.")
                    }

                    it.value!!.token!!
                }
    }

    /**
     * Tells the backend to invalidate the given user token. Nothing in secure storage is cleared
     * here, so callers remove locally saved tokens themselves.
     */
    override fun logout(userToken: String, cityId: String): Completable {
        return serviceDataRepositoryLazy.get().getServiceData(false)
                .flatMap { serviceData ->
                    userApi.logout(
                            url = "${serviceData.baseUrl}/api/users/v1/user.logout",
                            authToken = serviceData.bearerAccessToken,
                            requestDto = LogoutRequestDto(
                                    device = UserDeviceFullDto(
                                            storeId = serviceData.storeId,
                                            deviceId = serviceData.deviceId,
                                            deviceType = "mobile",
                                            pushToken = serviceData.pushToken,
                                            appVersion = "7.9.2-17698",
                                            buildVersion = "17698",
                                            cityId = cityId,
                                            ip = ip,
                                            platform = "android"
                                    ),
                                    token = userToken,
                                    createdAt = TimeFormatUtil.currentUtcTimestamp()
                            )
                    )
                }
                .flatMapCompletable {
                    // Same status rule as userTokenVerify: only status 0 completes, and anything
                    // else is thrown through AuthorizationErrorProcessor.
                    if (it.status != 0) {
                        throw authorizationErrorProcessor.getException(it.errors, it.message, "Response status is ${it.status}.")
                    } else {
                        Completable.complete()
                    }
                }
    }

    /**
     * The timestamp is kept in this instance (the repository is a singleton of the graph), so it
     * lives as long as the process does.
     */
    override var lastAuthTryTimestamp: Long = 0L

    /**
     * Used only by the two pre-auth calls. Unlike getNewSessionToken, the store id is passed as it
     * is, with no blank-to-null conversion, and deviceType is left to the DTO's default.
     */
    private fun getDeviceFullDto(serviceData: ServiceData): DeviceFullDto {
        return DeviceFullDto(
                serviceData.storeId,
                serviceData.deviceId,
                pushToken = serviceData.pushToken
        )
    }

    companion object {
        /**
         * Used as the tag for both the IP warning and the Sentry report in readToken.
         */
        private const val LOG_TAG = "AuthorizationRepositoryImpl"
    }
}
