/*
 * Dagger subcomponent in presenter scope that supplies both loyalty onboarding presenters; because
 * both are scoped, one subcomponent instance returns the same presenter on repeated calls.
 */
package com.cymero.modules.onboardingLoyalty.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.onboardingLoyalty.presentation.presenters.LoyaltyOnBoardingPagerItemPresenter
import com.cymero.modules.onboardingLoyalty.presentation.presenters.LoyaltyOnBoardingPresenter

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface LoyaltyOnBoardingComponent {

    fun getLoyaltyOnBoardingPresenter(): LoyaltyOnBoardingPresenter

    fun getLoyaltyOnBoardingPagerItemPresenter(): LoyaltyOnBoardingPagerItemPresenter
}
