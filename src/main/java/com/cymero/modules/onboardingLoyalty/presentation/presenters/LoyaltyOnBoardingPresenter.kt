/*
 * Presenter for the loyalty onboarding screen that sends one analytics event on first attach. It
 * exposes its router, token manager and memory storage to callers as public properties and holds
 * two public flags.
 */
package com.cymero.modules.onboardingLoyalty.presentation.presenters

import android.content.Context

import com.arellomobile.mvp.InjectViewState
import com.cymero.data.memory_storage.LoyaltyToDeliveryMemoryStorage
import com.cymero.di.scopes.PresenterScope
import com.cymero.kfc_analytics_module.entity.event.loyalty.LoyaltyOnBoardingEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.onboardingLoyalty.presentation.views.LoyaltyOnBoardingView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.BasePresenter

import javax.inject.Inject

@InjectViewState
@PresenterScope
class LoyaltyOnBoardingPresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
    private val analyticsService: AnalyticsService,
    val authTokenRouterManager: AuthTokenRouterManager,
    val loyaltyToDeliveryMemoryStorage: LoyaltyToDeliveryMemoryStorage
) : BasePresenter<LoyaltyOnBoardingView>(context) {

    var isFirstLaunch = true
    var isClosableScreen = false

    /**
     * Called once per presenter and not on each reattach, so the event is reported once per
     * presenter instance even across configuration changes.
     */
    override fun onFirstViewAttach() {
        analyticsService.reportEvents(LoyaltyOnBoardingEvent())
    }
}
