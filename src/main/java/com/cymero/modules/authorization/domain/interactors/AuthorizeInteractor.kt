/*
 * Signs a user in with a phone number and verification code, then runs the after-login steps in a
 * fixed order. The public authorize pairs the device id with the current city id and sends both to
 * the repository. On success it stores the token, tells the auth module, loads the profile and
 * sends login analytics. It then refreshes promo codes, signs in order history and applies any
 * remembered promo. A separate stored timestamp gives a 60-second wait between auth requests.
 */
package com.cymero.modules.authorization.domain.interactors

import com.cymero.data.utils.CartResult
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.service.OrderHistoryBackgroundManager
import com.cymero.extensions.logSentry
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.authorization.analytics_events.UserAuthorizeFailureEvent
import com.cymero.modules.authorization.analytics_events.UserAuthorizeRequestEvent
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.modules.authorization.domain.models.AuthorizationResult
import com.cymero.modules.authorization.domain.models.TokenData
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository
import com.cymero.modules.authorization.kfc_bridge.KFCAuthModuleInput
import com.cymero.modules.checkout.domain.repositories.PromocodeRepository
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.user_promocodes.domain.PromoCodesRefreshProcessor
import com.cymero.utils.IdfaDeviceIdHelper

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class AuthorizeInteractor @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val tokenManager: TokenManager,
    private val citiesRepository: CitiesRepository,
    private val promocodeRepository: PromocodeRepository,
    private val analyticsService: AnalyticsService,
    private val sendOnLoginAnalyticsInteractor: SendOnLoginAnalyticsInteractor,
    private val idfaDeviceIdHelper: IdfaDeviceIdHelper,
    private val kfcAuthModuleInput: KFCAuthModuleInput,
    private val userRepository: UserRepository,
    private val promoCodesRefreshProcessor: PromoCodesRefreshProcessor,
    private val orderHistoryBackgroundManager: OrderHistoryBackgroundManager
) {
    companion object {
        private const val LOG_TAG = "AuthorizeInteractor"
    }

    /**
     * Any error before the promo refresh fails the whole Completable and skips the later andThen
     * steps.
     */
    fun authorize(verificationCode: String, phone: String): Completable {
        // Read once when authorize is called, not on subscribe, so the backend and the stored
        // TokenData get the same string.
        val expiresAt = tokenManager.getUserTokenExpirationDate()
        return Single.zip(idfaDeviceIdHelper.getIdfaDeviceId(), getCityId()) { idfa: String, cityId: String ->
            Pair(idfa, cityId)
        }
            .doOnSubscribe {
                // Logged on every subscription, before the device id and city lookups start.
                analyticsService.logEvents(listOf(UserAuthorizeRequestEvent()))
            }
            .flatMapCompletable { (idfa, cityId) ->
                authorize(idfa, cityId, phone, verificationCode, expiresAt)
                    .flatMapCompletable {
                        // The token is saved only after the repository reports success.
                        doOnUserAuthorized(it, expiresAt)
                    }
            }
            .doOnError {
                // Placed before the andThen steps, so this failure event covers only the lookup
                // and sign-in part; the error still propagates.
                analyticsService.logEvents(listOf(UserAuthorizeFailureEvent(phone)))
            }.andThen(Completable.fromCallable { promoCodesRefreshProcessor.refreshUserPromosOnUserLogin() })
            .andThen(Completable.fromCallable { orderHistoryBackgroundManager.authorize() })
            .andThen(setTriedPromoIfItExist())
    }

    private fun authorize(
        idfa: String,
        cityId: String,
        phone: String,
        verificationCode: String,
        expiresAt: String
    ): Single<AuthorizationResult> {
        return authorizationRepository.userTokenAuthorize(
            phone,
            verificationCode,
            idfa,
            expiresAt,
            cityId
        )
    }

    private fun doOnUserAuthorized(
        authorizationResult: AuthorizationResult,
        expiresAt: String
    ): Completable {
        // fromCallable delays building and saving the token until the chain reaches this step.
        return Completable.fromCallable {
            TokenData(
                authorizationResult.token,
                expiresAt
            ).also {
                // The token is saved and the auth module notified before the profile is fetched.
                tokenManager.saveUserToken(it)
                kfcAuthModuleInput.onLogin(it)
            }
        }.andThen(userRepository.getAndSaveUserProfile()).flatMapCompletable {
            // The fetched profile and the isNewUser flag go to the login analytics; the chain then
            // completes whatever send returns.
            sendOnLoginAnalyticsInteractor.send(authorizationResult.isNewUser, it)
            Completable.complete()
        }
    }

    fun setLastAuthTryTimestamp() {
        val now = System.currentTimeMillis()
        authorizationRepository.lastAuthTryTimestamp = now
    }

    /**
     * For example, a last try 15000 ms ago gives 45000, a try 70000 ms ago gives 0, and exactly
     * 60000 ms gives 60000 - 60000 = 0.
     */
    fun getTimeToNewAuthRequestMillis(): Long {
        val lastAttemptTimeMS = authorizationRepository.lastAuthTryTimestamp
        val now = System.currentTimeMillis()
        val difference = now - lastAttemptTimeMS
        return if (difference > 60000) {
            0L
        } else {
            60000L - difference
        }
    }

    /**
     * Uses the first city of the first emitted list; any error, including an empty stream or empty
     * list, yields an empty id.
     */
    private fun getCityId(): Single<String> {
        return citiesRepository.listenCurrentCity()
            .firstOrError()
            .map { cityModels ->
                val cityId = cityModels.first().kfcCityId
                cityId
            }
            .onErrorReturn { "" }

    }

    /**
     * defer reads the remembered promo at subscription time, after the earlier login steps. It is
     * cleared before it is applied, so it is used once. A failed apply is logged and turned into a
     * Failure result, so login still completes.
     */
    private fun setTriedPromoIfItExist(): Completable = Completable.defer {
        promocodeRepository.readTriedPromo().let { promoCode ->
            if (promoCode.isNotBlank()) {
                // clear the remembered promo before applying it
                promocodeRepository.saveTriedPromo("")
                promocodeRepository.setPromocode(promoCode)
                    .onErrorResumeNext {
                        logSentry(LOG_TAG, "Failed to set remembered promo after login", it)
                        Single.just(CartResult.Failure(emptyList()))
                    }
                    .ignoreElement()
            } else {
                Completable.complete()
            }
        }
    }
}
