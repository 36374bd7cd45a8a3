/*
 * Tells the MVP library how to create the fragment's presenter and assign it. getPresenterFields
 * declares one local presenter field tagged "presenter". providePresenter builds the presenter
 * from the app component, and bind stores it in the fragment's presenter property.
 */
package com.cymero.modules.onboardingLoyalty.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.onboardingLoyalty.presentation.presenters.LoyaltyOnBoardingPresenter

class `LoyaltyOnBoardingFragmentMvp$$PresentersBinder` : PresenterBinder<LoyaltyOnBoardingFragmentMvp>() {

    inner class presenterBinder(
        delegateClass: Class<out MvpPresenter<*>>,
        tag: String
    ) : PresenterField<LoyaltyOnBoardingFragmentMvp>(tag, PresenterType.LOCAL, null, delegateClass) {

        /**
         * The cast throws if the presenter passed in is not a LoyaltyOnBoardingPresenter.
         */
        override fun bind(delegate: LoyaltyOnBoardingFragmentMvp, presenter: MvpPresenter<*>?) {
            delegate.presenter = presenter as LoyaltyOnBoardingPresenter
        }
        override fun providePresenter(delegate: LoyaltyOnBoardingFragmentMvp): MvpPresenter<*> {
            // appComponent must be set before the presenter is first provided, or the !! throws.
            val component = Injector.appComponent!!.loyaltyOnBoardingComponent()
            return component.getLoyaltyOnBoardingPresenter().apply {
                // If the fragment has no arguments, the flag falls back to false, so the screen is
                // not closable unless it is told to be.
                isClosableScreen = delegate.arguments?.getBoolean("IS_CLOSABLE_SCREEN_ARG") ?: false
                pendingValue = component
            }
        }
    }

    override fun getPresenterFields(): ArrayList<PresenterField<LoyaltyOnBoardingFragmentMvp>> = arrayListOf(
        presenterBinder(delegateClass = LoyaltyOnBoardingPresenter::class.java, tag = "presenter")
    )
}
