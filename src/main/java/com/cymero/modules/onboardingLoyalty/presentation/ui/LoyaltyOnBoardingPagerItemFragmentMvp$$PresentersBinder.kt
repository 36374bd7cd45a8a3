/*
 * Lets Moxy create and inject the onboarding page's presenter. Moxy reads the field list returned
 * by getPresenterFields. For each entry, providePresenter asks the fragment for an instance, and
 * bind stores that instance in the fragment's presenter property. The field is LOCAL and its third
 * argument is null.
 */
package com.cymero.modules.onboardingLoyalty.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.onboardingLoyalty.presentation.presenters.LoyaltyOnBoardingPagerItemPresenter

/**
 * Supplies the page fragment's single presenter field, tagged "presenter"; the presenter comes
 * from the fragment's own @ProvidePresenter method.
 */
class `LoyaltyOnBoardingPagerItemFragmentMvp$$PresentersBinder` : PresenterBinder<LoyaltyOnBoardingPagerItemFragmentMvp>() {

    /**
     * Takes the presenter class and tag as arguments, so the caller in getPresenterFields supplies
     * them.
     */
    inner class presenterBinder(
        delegateClass: Class<out MvpPresenter<*>>,
        tag: String
    ) : PresenterField<LoyaltyOnBoardingPagerItemFragmentMvp>(tag, PresenterType.LOCAL, null, delegateClass) {

        override fun bind(delegate: LoyaltyOnBoardingPagerItemFragmentMvp, presenter: MvpPresenter<*>?) {
            // A null presenter, or a presenter of another class, fails this cast and throws.
            delegate.presenter = presenter as LoyaltyOnBoardingPagerItemPresenter
        }

        override fun providePresenter(delegate: LoyaltyOnBoardingPagerItemFragmentMvp): MvpPresenter<*> =
            delegate.providePresenter()
    }

    /**
     * Builds a new one-element list on each call.
     */
    override fun getPresenterFields(): ArrayList<PresenterField<LoyaltyOnBoardingPagerItemFragmentMvp>> = arrayListOf(
        presenterBinder(delegateClass = LoyaltyOnBoardingPagerItemPresenter::class.java, tag = "presenter")
    )
}
