/*
 * Runs the follow-up work once the authorization web view closes and returns it as one
 * Completable. With a non-blank access token, it loads the user and sends the login and
 * registration-finished analytics events when the CustomerLoginMobileAppSDK flag asks for them. It
 * then clears and rebuilds the cart for that user and passes the push token, loyalty points,
 * install tracking, token sending and game registration Completables to d. Without a token, it
 * logs the frontend out if the local database still holds users.
 */
package com.cymero.domain.interactors

import com.cymero.data.room.Database
import com.cymero.domain.firebase.PushTokenManager
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.event.auth.RegistrationFinishEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.auth.domain.interactors.FrontendLogOutInteractor
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.authorization.events.CustomerLoginMobileAppSDK
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.delicious_game.domain.intercators.DeliciousGameInteractor
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor
import com.cymero.utils.install_manager.InstallManager
import io.reactivex.Completable
import javax.inject.Inject

class AuthWebViewClosedInteractor @Inject constructor(private val userRepository: UserRepository,
                                                      private val authManager: AuthManager,
                                                      private val pushTokenManager: PushTokenManager,
                                                      private val installManager: InstallManager,
                                                      private val database: Database,
                                                      private val frontendLogOutInteractor: FrontendLogOutInteractor,
                                                      private val cartRepository: CartRepository,
                                                      private val analyticsService: AnalyticsService,
                                                      private val promoCodesRefreshProcessor: PromoCodesRefreshProcessor,
                                                      private val increasedLoyaltyPointsInteractor: IncreasedLoyaltyPointsInteractor,
                                                      private val deliciousGameInteractor: DeliciousGameInteractor) {

    fun onAuthWebViewClosed(): Completable {
        // The token is read when onAuthWebViewClosed is called, not when the Completable is
        // subscribed, so the branch taken depends on the storage at call time. An empty or
        // whitespace-only value goes to the logout branch.
        val hashmapToken = authManager.tokenStorage.getToken("access_key")
        return if (hashmapToken.isNotBlank())
            userRepository
                .loadUser()
                .map {
                    // The shared flag is cleared before logging, so the two events go out only on
                    // the first user load after the flag is set, and later runs of this chain skip
                    // them.
                    if (CustomerLoginMobileAppSDK.Control.isNeedToSendEvent) {
                        CustomerLoginMobileAppSDK.Control.isNeedToSendEvent = false
                        val authType = it.authType

                        val eventLogin = CustomerLoginMobileAppSDK(accountValue = it.id,
                            authKind = authType,
                            phoneNumberValue = it.phone)
                        val eventFinishRegistration =
                            RegistrationFinishEvent(true, authType)

                        analyticsService.logEvents(listOf<AnalyticsEvent>(eventLogin, eventFinishRegistration))

                    }
                    // The user is passed on unchanged. resetCart runs next, and toSingle re-emits
                    // the same user only after the reset completes, so rebuildCart works on a
                    // cleared cart; ignoreElement then drops the rebuild's result.
                    it
                }
                .flatMap { userWrapper ->
                    cartRepository.resetCart()
                        .toSingle { userWrapper }
                }
                .flatMapCompletable { userWrapper ->
                    cartRepository.rebuildCart(userWrapper)
                        .ignoreElement()
                }
                .d(pushTokenManager.updateToken())
                .d(Completable.defer { increasedLoyaltyPointsInteractor.getIncreasedLoyaltyPoints() })
                .d(installManager.trackInstall())
                .d(Completable.fromCallable { pushTokenManager.sendTokenToServer() })
                .d(Completable.defer { deliciousGameInteractor.checkRegistration(true) }
                )
        else
            // Not authorized: log out if stored user data is still present
            database.userDao()
                .getUsers()
                .flatMapCompletable {
                    // Each list that getUsers emits is checked, and logOut runs whenever that list
                    // holds at least one user.
                    if (it.isNotEmpty()) frontendLogOutInteractor.logOut() else Completable.complete()
                }
    }
}
