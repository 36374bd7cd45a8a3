/*
 * Sends a loyalty-product analytics event for the signed-in user. The public method returns
 * nothing. It checks authorization synchronously, then subscribes on the io scheduler to the
 * repository's current user state. When that state carries user data, it builds an event from the
 * user's id, the product id and a price converted to major units, and passes it to the analytics
 * service. Errors from the state stream are only logged, so callers never learn whether the event
 * was sent.
 */
package com.cymero.domain.interactors

import android.annotation.SuppressLint
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.reportError
import com.cymero.model.user.states.UserStates
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.product.analytics_event.AddLoyaltyProductGalvenorEvent
import com.cymero.utils.checkout.PriceHelper
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AddLoyaltyProductGalvenorEventInteractor @Inject constructor(
        private val userRepository: UserRepository,
        private val analyticsService: AnalyticsService,
        private val authTokenRouterManager: AuthTokenRouterManager
) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    @SuppressLint
    fun sendAddLoyaltyProductEvent(productId: Int, price: Int) {
        // Unauthorized callers return before any repository call or subscription starts.
        if (!authTokenRouterManager.isAuthorized()) return

        // The returned disposable is not kept, so this subscription runs on its own. A state other
        // than SuccessData, or a null user, ends quietly without an event.
        userRepository.getCurrentUserState()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { userStates ->
                            (userStates as? UserStates.SuccessData)
                                    ?.kfcUser
                                    ?.let { user ->
                                        analyticsService.reportEvents(
                                                AddLoyaltyProductGalvenorEvent(
                                                        kfcId = user.kfcId,
                                                        productId = productId,
                                                        pricePerItem = PriceHelper.toMajorUnits(price) - 1
                                                )
                                        )
                                    }
                        },
                        { error ->
                            reportError(
                                    "AddLoyaltyProductGalvenorEventInteractor",
                                    "getActualUser() error in sendAddLoyaltyProductEvent() ",
                                    cause = error
                            )
                        }
                )
    }
}
