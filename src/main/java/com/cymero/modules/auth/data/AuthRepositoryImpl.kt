/*
 * Refreshes, revokes and signs out session tokens against backend endpoints built from the current
 * service data's base URL. Refresh is split in two. refreshToken only builds a request from
 * service data and the stored refresh token, then pushes it into a subject. observeAuthState turns
 * each pushed request into the network call and stores the returned token pair in AuthManager, so
 * a refresh runs only while something subscribes to it. Both paths share the subject and a map of
 * refresh tokens already sent.
 */
package com.cymero.modules.auth.data

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.entity.event.auth.LogOutReason
import com.cymero.kfc_analytics_module.entity.event.auth.ProfileExitEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logError
import com.cymero.logging.logInfo
import com.cymero.logging.logWarning
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.auth.domain.repositories.AuthRepository
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.navigation.KfcRouter
import com.cymero.network.api.AuthApi
import com.cymero.network.dto.authorization.request.RefreshRequest
import com.cymero.network.dto.authorization.request.SignOutRequest
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.authorization.response.UserTokenResponse
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.LinkedHashMap
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
    private val authApi: AuthApi,
    private val serviceDataRepository: ServiceDataRepository,
    private val authManager: AuthManager,
    private val router: KfcRouter,
    private val analyticsService: Lazy<AnalyticsService>,
    private val configRepository: ConfigRepository,
) : AuthRepository {

    /**
     * Holds the latest request. As a BehaviorSubject it replays that request, so a new subscriber
     * to observeAuthState starts from the most recent request instead of waiting for the next one.
     */
    private val refreshSubject = BehaviorSubject.create<RefreshRequest>()

    // Refresh tokens for which a refresh call has already been started
    private val pendingRefreshRequests: LinkedHashMap<String, Boolean> = LinkedHashMap()

    override fun refreshToken(): Completable {
        return serviceDataRepository.getServiceData(false).flatMapCompletable { serviceData ->
            val refreshToken = authManager.getRefreshToken()

            val request = RefreshRequest(
                device = serviceData.mapToDeviceFullDto(),
                refreshToken = refreshToken,
                deviceId = serviceData.deviceId
            )

            logInfo(
                LOG_TAG,
                "refreshTokens request"
            )
            logInfo(
                LOG_TAG,
                "refreshTokens authManager.access present: ${authManager.getAccessToken().isNotEmpty()}"
            )
            refreshSubject.onNext(request)
            // Completes as soon as the request is emitted, without waiting for the network call or
            // its result; callers that need the new tokens must watch observeAuthState.
            Completable.complete()
        }
    }

    override fun clearSession(refreshToken: String): Completable {
        return serviceDataRepository.getServiceData(false).flatMapCompletable { serviceData ->
            val revokeUrl = serviceData.baseUrl + API_AUTH_REVOKE
            // The revoke path uses a different prefix from the refresh and sign-out paths. The
            // error callback below only logs, so a failed revoke still reaches the caller as an
            // error.
            authApi.revokeToken(revokeUrl, configRepository.getApiBaseUrl(), refreshToken)
        }.doOnComplete { logWarning(LOG_TAG, "revoke COMPLETED") }
            .doOnError { throwable ->
                logError(
                    LOG_TAG,
                    "revoke FAILED",
                    throwable
                )
            }
    }

    override fun observeAuthState(): Observable<UserTokenResponse> {
        // distinct lets each refresh token value through once per subscription. switchMapSingle
        // drops an in-flight refresh when a request with a new token arrives, so only the newest
        // call can store tokens.
        return refreshSubject
            .distinct { refreshRequest -> refreshRequest.refreshToken }
            .switchMapSingle { refreshRequest: RefreshRequest ->

                val inProgress = pendingRefreshRequests[refreshRequest.refreshToken] ?: false
                // The map is shared by all subscriptions. A second subscriber that sees an
                // already-sent token gets the pair currently held in AuthManager instead of making
                // another network call.
                if (inProgress) {
                    return@switchMapSingle Single.just(
                        UserTokenResponse(
                            authManager.getRefreshToken(),
                            authManager.getAccessToken()
                        )
                    )
                }
                // Entries are set to true here and removed only when the refresh call fails, so the
                // map grows by one entry per distinct successfully refreshed token.
                pendingRefreshRequests[refreshRequest.refreshToken] = true

                serviceDataRepository.getServiceData(false).flatMap { serviceData ->
                    val refreshUrl = serviceData.baseUrl + API_REFRESH_TOKEN

                    authApi.refreshToken(refreshUrl, refreshRequest)
                        .map {
                            // Both tokens are stored, so the retried request and later ones read
                            // the new pair.
                            authManager.setRefreshToken(it.refreshToken)
                            authManager.setAccessToken(it.accessToken)
                            it
                        }
                        .doOnError { throwable ->
                            pendingRefreshRequests.remove(refreshRequest.refreshToken)
                            // Removing the entry above lets another subscription retry the same
                            // token. After these side effects the error still reaches the
                            // subscriber and ends its stream.
                            logError(
                                LOG_TAG,
                                "refreshTokens error",
                                throwable
                            )
                            // The Lazy analytics service is resolved only here, so it is not
                            // created unless a refresh fails; the exit is reported with the SYSTEM
                            // reason.
                            analyticsService.get().reportEvents(
                                ProfileExitEvent(
                                    logOutReason = LogOutReason.SYSTEM
                                )
                            )
                        }
                }
            }
    }

    override fun logOut() = serviceDataRepository.getServiceData(false).flatMapCompletable { serviceData ->
        val singOutUrl = (serviceData.baseUrl + API_SIGN_OUT)
        // The sign-out request carries the device data and the refresh token currently held by
        // AuthManager.
        val pushToken = authManager.getRefreshToken()

        val request = SignOutRequest(
            serviceData.mapToDeviceFullDto(),
            pushToken
        )

        authApi.signOut(singOutUrl, request)
    }

    // The reason is not sent to the backend; the sign-out is the same
    override fun logOut(reason: String) = logOut()

    /**
     * A blank storeId is sent as null, so a store id of spaces only becomes null while "12" is
     * kept; deviceId and pushToken are passed through unchanged.
     */
    private fun ServiceData.mapToDeviceFullDto() = DeviceFullDto(
        storeId = storeId.takeIf { it.isNotBlank() },
        deviceId = deviceId,
        pushToken = pushToken
    )

    companion object {
        // Each path is appended directly to serviceData.baseUrl with no separator added.
        private const val API_REFRESH_TOKEN = "/api/mobilebff/api/v1/auth/refresh"
        private const val API_SIGN_OUT = "/api/mobilebff/api/v1/auth/signout"
        private const val API_AUTH_REVOKE = "/api/auth/as/oauth2/revoke"
        private const val LOG_TAG = "AuthRepositoryImpl"
    }
}
