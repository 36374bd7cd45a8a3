/*
 * Supplies the view state for LoyaltyOnBoardingPagerItemPresenter, building a new
 * LoyaltyOnBoardingPagerItemView$$State on every call so each presenter buffers its own commands.
 */
package com.cymero.modules.onboardingLoyalty.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.onboardingLoyalty.presentation.views.`LoyaltyOnBoardingPagerItemView$$State`

class `LoyaltyOnBoardingPagerItemPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `LoyaltyOnBoardingPagerItemView$$State`()

}
