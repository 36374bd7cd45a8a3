/*
 * Presenter for the onboarding screen, with no logic of its own. Dagger builds it in presenter
 * scope from a context, an analytics service and a router. Both services are public so that
 * OnboardingFragmentMvp reports its events and navigates through them directly.
 */
package com.cymero.modules.onboarding.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.onboarding.presentation.views.OnboardingView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.BasePresenter
import javax.inject.Inject

@PresenterScope
@InjectViewState
class OnboardingPresenter @Inject constructor(
        context: Context,
        val analyticsService: AnalyticsService,
        val router: KfcRouter,
) : BasePresenter<OnboardingView>(context) {
    /** The subcomponent that made this presenter, kept as long as the presenter lives. */
    var component: Any? = null

}
