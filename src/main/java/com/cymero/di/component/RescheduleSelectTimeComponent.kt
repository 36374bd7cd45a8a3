/*
 * Provides SelectTimePresenter and injects SelectTimeFragment under PresenterScope, with
 * PresenterModule and InteractorsModule installed. Each instance keeps its own scoped bindings,
 * apart from any other subcomponent's.
 */
package com.cymero.di.component

import com.cymero.di.module.InteractorsModule
import com.cymero.di.module.PresenterModule
import com.cymero.di.scopes.PresenterScope
import com.cymero.presentation.presenters.checkout.SelectTimePresenter
import com.cymero.ui.fragments.checkout.SelectTimeFragment

import dagger.Subcomponent

@PresenterScope
@Subcomponent(modules = [PresenterModule::class, InteractorsModule::class])
interface RescheduleSelectTimeComponent {

    fun getSelectTimePresenter(): SelectTimePresenter?

    fun inject(selectTimeFragment: SelectTimeFragment?)

}
