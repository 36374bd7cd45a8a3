/*
 * Presenter for one page of the loyalty onboarding pager. When its first view attaches, it chooses
 * a closable or default frame and then one of four page layouts. Both public vars are read only in
 * onFirstViewAttach, so they must be set before that first attach and later changes do not affect
 * the page. Pages two and four read the loyalty-to-delivery flag from memory storage, and page two
 * also checks authorization.
 */
package com.cymero.modules.onboardingLoyalty.presentation.presenters

import android.content.Context

import com.arellomobile.mvp.InjectViewState
import com.cymero.data.memory_storage.LoyaltyToDeliveryMemoryStorage
import com.cymero.di.scopes.PresenterScope
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.onboardingLoyalty.presentation.ui.LoyaltyOnBoardingPagerItemFragmentMvp
import com.cymero.modules.onboardingLoyalty.presentation.views.LoyaltyOnBoardingPagerItemView
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.OpenAppHelper

import javax.inject.Inject

@InjectViewState
@PresenterScope
class LoyaltyOnBoardingPagerItemPresenter @Inject constructor(
    context: Context,
    val openAppHelper: OpenAppHelper,
    val authTokenRouterManager: AuthTokenRouterManager,
    private val loyaltyToDeliveryMemoryStorage: LoyaltyToDeliveryMemoryStorage,
    private val analyticsService: AnalyticsService,
    val authLogInRouterInteractor: AuthLogInRouterInteractor,
) : BasePresenter<LoyaltyOnBoardingPagerItemView>(context) {

    /**
     * Defaults to true, so a page left unconfigured shows the closable state.
     */
    var isFirstScreen = true
    /**
     * Defaults to FIRST and selects which apply method onFirstViewAttach calls.
     */
    var screenConfiguration = LoyaltyOnBoardingPagerItemFragmentMvp.Companion.ScreenConfiguration.FIRST

    override fun onFirstViewAttach() {
        if (isFirstScreen) viewState.showClosableScreenState()
        else viewState.showDefaultScreenState()

        when (screenConfiguration) {
            LoyaltyOnBoardingPagerItemFragmentMvp.Companion.ScreenConfiguration.FIRST -> viewState.applyFirstScreenConfiguration()
            // The second argument is true only when the flag is set and the user is authorized; a
            // set flag without authorization passes (true, false).
            LoyaltyOnBoardingPagerItemFragmentMvp.Companion.ScreenConfiguration.SECOND -> viewState.applySecondScreenConfiguration(
                loyaltyToDeliveryMemoryStorage.loyaltyToDelivery,
                loyaltyToDeliveryMemoryStorage.loyaltyToDelivery && authTokenRouterManager.isAuthorized()
            )
            LoyaltyOnBoardingPagerItemFragmentMvp.Companion.ScreenConfiguration.THIRD -> viewState.applyThirdScreenConfiguration()
            LoyaltyOnBoardingPagerItemFragmentMvp.Companion.ScreenConfiguration.FOURTH -> viewState.applyFourthScreenConfiguration(loyaltyToDeliveryMemoryStorage.loyaltyToDelivery)
        }
    }
}
