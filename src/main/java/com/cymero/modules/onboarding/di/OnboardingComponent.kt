/*
 * Dagger subcomponent in presenter scope whose only job is to build OnboardingPresenter with its
 * injected dependencies.
 */
package com.cymero.modules.onboarding.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.onboarding.presentation.presenters.OnboardingPresenter
import dagger.Subcomponent

@Subcomponent
@PresenterScope
interface OnboardingComponent {
    fun createPresenter(): OnboardingPresenter
}
