/*
 * Supplies the view state for LoyaltyOnBoardingPresenter; each getViewState call builds a new
 * LoyaltyOnBoardingView$$State that queues and replays commands for that presenter.
 */
package com.cymero.modules.onboardingLoyalty.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.onboardingLoyalty.presentation.views.`LoyaltyOnBoardingView$$State`

class `LoyaltyOnBoardingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `LoyaltyOnBoardingView$$State`()
    }

}
