/*
 * Dagger subcomponent for rescheduling that exposes SelectTimePresenter and injects
 * SelectTimeFragment using the presenter and interactor modules; each instance keeps its own
 * presenter-scoped objects, separate from SelectTimeScreenComponent.
 */
package com.cymero.modules.checkout.di

import com.cymero.di.module.InteractorsModule
import com.cymero.di.module.PresenterModule
import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.checkout.presentation.presenters.SelectTimePresenter
import com.cymero.modules.checkout.presentation.ui.fragments.scheduling.SelectTimeFragment
import dagger.Subcomponent

@PresenterScope
@Subcomponent(modules = [PresenterModule::class, InteractorsModule::class])
interface RescheduleSelectTimeComponent {

    val selectTimePresenter: SelectTimePresenter

    fun inject(selectTimeFragment: SelectTimeFragment)
}
