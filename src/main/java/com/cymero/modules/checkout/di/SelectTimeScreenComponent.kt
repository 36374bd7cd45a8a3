/*
 * Dagger subcomponent for the select-time screen, built from the presenter and interactor modules,
 * that exposes SelectTimePresenter and injects SelectTimeFragment; presenter-scoped bindings live
 * as long as one instance.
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
interface SelectTimeScreenComponent {

    val selectTimePresenter: SelectTimePresenter

    fun inject(selectTimeFragment: SelectTimeFragment)
}
