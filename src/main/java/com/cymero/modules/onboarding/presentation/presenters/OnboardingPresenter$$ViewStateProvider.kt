/*
 * Supplies a new OnboardingView$$State on every call, so commands sent to OnboardingPresenter's
 * viewState go through that state's queue.
 */
package com.cymero.modules.onboarding.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.onboarding.presentation.views.`OnboardingView$$State`

class `OnboardingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OnboardingView$$State`()
}
