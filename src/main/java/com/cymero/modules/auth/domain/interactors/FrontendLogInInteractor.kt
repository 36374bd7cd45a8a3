/*
 * Refreshes the signed-in user, reports the registration finish, then clears the cart and runs the
 * post-login session work. Each step runs only after the one before it succeeds, and an error at
 * any step ends the returned Completable with that error. The analytics choice depends on the
 * shared static CustomerLoginMobileAppSDK.enabled flag, which this code resets after use.
 */
package com.cymero.modules.auth.domain.interactors

import com.cymero.domain.firebase.PushTokenManager
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.appMetrica.domain.ProfileMetricaDataInteractor
import com.cymero.kfc_analytics_module.entity.event.auth.RegistrationFinishEvent
import com.cymero.kfc_analytics_module.entity.event.tastyGame.TypeForm
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.authorization.events.CustomerLoginMobileAppSDK
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor
import com.cymero.utils.install_manager.InstallManager
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Runs the post-login work after a user refresh: one registration-finish analytics report, cart
 * reset and reload for the user, and the other session side effects.
 */
class FrontendLogInInteractor @Inject constructor(
    private val userRepository: UserRepository,
    val pushTokenManager: PushTokenManager,
    val installManager: InstallManager,
    val cartRepository: CartRepository,
    private val analyticsService: AnalyticsService,
    val promoCodesRefreshProcessor: PromoCodesRefreshProcessor,
    val increasedLoyaltyPointsInteractor: IncreasedLoyaltyPointsInteractor,
    val specialPromotionInteractor: SpecialPromotionInteractor,
    val profileMetricaDataInteractor: ProfileMetricaDataInteractor,
    private val cityInteractor: CityInteractor,
    val userActionRepository: UserActionRepository,
) {

    /**
     * Nothing runs until the returned Completable is subscribed. The steps are chained with
     * flatMap, so each waits for the previous result.
     */
    fun frontendLogIn(): Completable {
        // The user state is read only after refreshUser emits, so the user passed downstream comes
        // from the state after the refresh.
        return userRepository.refreshUser()
            .flatMap { userRepository.getUserState() }.map { it.getUser() }
            .flatMap { kfcUser ->
                Single.zip(
                    cityInteractor.getCurrentCityTitle()
                        .onErrorReturn { "" },
                    userRepository.getTypeLogin(),
                    { city, loginType ->
                        val typeF = if (userActionRepository.isPromoUser()) {
                            // The promo-user flag is read when the zip combines its two results,
                            // not when frontendLogIn is called.
                            TypeForm.PROMO
                        } else {
                            // Any user who is not flagged as a promo user is reported with the
                            // MAIN form.
                            TypeForm.MAIN
                        }

                        // This flag is static and shared. The first login after it is set sends
                        // the SDK login event. Later logins take the else branch until other code
                        // sets the flag again.
                        if (CustomerLoginMobileAppSDK.enabled) {
                            // The flag is reset before the events are dispatched. If
                            // dispatchEvents throws, the flag stays false and the SDK event is not
                            // sent again on a retry.
                            CustomerLoginMobileAppSDK.enabled = false
                            // If the city lookup fails, the error is replaced with an empty
                            // string, so the login continues and the event carries that empty
                            // city.
                            val mobileSdkEvent = CustomerLoginMobileAppSDK(
                                kfcId = kfcUser.kfcId,
                                phone = kfcUser.phone,
                                city = city,
                            )
                            // This event is built the same way as the one in the else branch. Only
                            // the way it is delivered differs.
                            val eventSuccessWithUser = RegistrationFinishEvent(
                                successful = true,
                                typeForm = typeF,
                                typeLogin = loginType
                            )

                            // Both events go out together in one dispatchEvents call.
                            analyticsService.dispatchEvents(listOf(mobileSdkEvent, eventSuccessWithUser))
                        } else {
                            val eventSuccessWithoutUser = RegistrationFinishEvent(
                                successful = true,
                                typeForm = typeF,
                                typeLogin = loginType
                            )

                            // Without the SDK flag, only the finish event is sent, through
                            // reportEvents.
                            analyticsService.reportEvents(eventSuccessWithoutUser)
                        }

                        // The zip emits the user rather than any analytics result, so the user
                        // reaches clearCart and the session work. An exception thrown above makes
                        // this Single fail instead.
                        return@zip kfcUser
                    }
                )
            }.flatMap { kfcUser ->
                cartRepository.clearCart().toSingle { kfcUser }
            }.flatMapCompletable { kfcUser ->
                Completable.merge(
                    listOf(
                        Completable.defer { installManager.onInstall(kfcId = kfcUser.kfcId) },
                        // The cart is cleared before this runs; the signed-in user's cart is then
                        // loaded for them.
                        Completable.defer { cartRepository.loadCartForUser(kfcUser).ignoreElement() },
                        Completable.fromAction { promoCodesRefreshProcessor.refreshUserPromos() },
                        Completable.defer { increasedLoyaltyPointsInteractor.getIncreasedLoyaltyPoints().ignoreElement() },
                        Completable.defer { specialPromotionInteractor.getSpecialPromotion(userActionRepository.isSpecialPromotion()).ignoreElement() },
                        Completable.defer { pushTokenManager.onLogin() },
                        Completable.defer { profileMetricaDataInteractor.reportProfile() }
                    )
                )
            }
    }

}
