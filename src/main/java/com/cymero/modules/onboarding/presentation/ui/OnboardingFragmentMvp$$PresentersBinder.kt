/*
 * Tells the framework how OnboardingFragmentMvp gets its presenter: there is one local field
 * tagged presenter. Its value is built from a fresh onboarding subcomponent and is then assigned
 * to the fragment's presenter property.
 */
package com.cymero.modules.onboarding.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.onboarding.presentation.presenters.OnboardingPresenter

class `OnboardingFragmentMvp$$PresentersBinder` : PresenterBinder<OnboardingFragmentMvp>() {

    override fun getPresenterFields(): List<PresenterField<OnboardingFragmentMvp>> {
        val res: ArrayList<PresenterField<OnboardingFragmentMvp>> = ArrayList(1)
        res.add(presenterBinder(OnboardingPresenter::class.java, "presenter"))
        return res
    }

    inner class presenterBinder(presenterClass: Class<out MvpPresenter<*>>, tag: String)
        : PresenterField<OnboardingFragmentMvp>(tag, PresenterType.LOCAL, null, presenterClass) {

        override fun bind(target: OnboardingFragmentMvp, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only ever returns an
            // OnboardingPresenter.
            target.presenter = presenter as OnboardingPresenter
        }

        override fun providePresenter(target: OnboardingFragmentMvp): MvpPresenter<*> {
            // Throws if Injector.appComponent has not been set by the time the fragment asks for
            // its presenter.
            val component = Injector
                    .appComponent!!.onboardingComponent()

            return component.createPresenter()
                    .apply { pendingValue = component }
        }
    }
}
