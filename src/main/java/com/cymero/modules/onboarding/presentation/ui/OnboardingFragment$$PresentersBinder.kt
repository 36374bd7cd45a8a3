/*
 * Binds OnboardingFragment's presenter field for Moxy. getPresenterFields returns a single field
 * descriptor. That descriptor gets a presenter from the fragment's providePresenter method and
 * then assigns it to the fragment's presenter property. The field is declared LOCAL with a null
 * tag, so the presenter is not shared under a tag.
 */
package com.cymero.modules.onboarding.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.onboarding.presentation.presenters.OnboardingPresenter

// Moxy resolves this binder by its generated class name
class `OnboardingFragment$$PresentersBinder` : PresenterBinder<OnboardingFragment>() {

    override fun getPresenterFields(): List<PresenterField<OnboardingFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<OnboardingFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        OnboardingPresenter::class.java
    ) {

        override fun bind(service: OnboardingFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if the presenter given here is anything other
            // than an OnboardingPresenter.
            service.presenter = presenter as OnboardingPresenter
        }

        // Creation is delegated to the fragment's @ProvidePresenter method, so the injection setup
        // defined there is the one used.
        override fun providePresenter(delegated: OnboardingFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
