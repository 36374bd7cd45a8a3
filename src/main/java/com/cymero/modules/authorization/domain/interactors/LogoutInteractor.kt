/*
 * Signs the user out on the backend when a token exists, then always clears local state. Token and
 * city id are read together, and a blank token skips the backend call. Any backend or lookup error
 * is logged and swallowed, so frontendLogout still runs. frontendLogout is public and can also run
 * alone: it clears the token and chat user, rebuilds the cart ignoring errors, clears user data
 * and signs out order history.
 */
package com.cymero.modules.authorization.domain.interactors

import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.service.OrderHistoryBackgroundManager
import com.cymero.extensions.logSentry
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.modules.authorization.domain.models.TokenData
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository
import com.cymero.modules.map.domain.repositories.CitiesRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import ru.cymero.chat.ChatConfigUserBuilder

class LogoutInteractor @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository,
    private val tokenManager: TokenManager,
    private val citiesRepository: CitiesRepository,
    private val cartRebuilder: CartRebuilder,
    private val orderHistoryBackgroundManager: OrderHistoryBackgroundManager
) {

    companion object {
        private const val LOG_TAG = "VerifyForSmsCodeInteractor"
    }

    fun logout(): Completable {
        return Single.zip(tokenManager.getUserToken(), getCityId()) { token, cityId ->
            Pair(token, cityId)
        }.flatMapCompletable { (token, cityId) ->
            if (token.isNotBlank()) {
                backendLogout(token, cityId)
            } else {
                Completable.complete()
            }
        }
            .onErrorResumeNext {
                logSentry(
                    LOG_TAG,
                    "Failed to make backend logout. Logging out only in app...",
                    it
                )
                Completable.complete()
            }
            .andThen(frontendLogout())
    }

    private fun clearUserToken() {
        // An empty TokenData replaces the saved token rather than removing it.
        tokenManager.saveUserToken(TokenData("", ""))
    }

    private fun backendLogout(token: String, cityId: String): Completable {
        return authorizationRepository.logout(token, cityId)
    }

    /**
     * Uses the first city of the first emitted list; errors or an empty list give an empty id.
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
     * Token and chat clearing run first. A cart rebuild error is ignored, but a clearUserData
     * error stops the chain before the order history logout.
     */
    fun frontendLogout(): Completable {
        return Completable.fromCallable {
            clearUserToken()
            ChatConfigUserBuilder.logout()
        }.andThen(
            cartRebuilder.cartRebuild(false, sync = true, validateApplyPromo = true)
                .ignoreElement()
                .onErrorComplete()
        )
            .andThen(userRepository.clearUserData())
            .andThen(Completable.fromCallable { orderHistoryBackgroundManager.logout() })
    }
}
