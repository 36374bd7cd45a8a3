/*
 * Installs PresenterModule and InteractorsModule under PresenterScope to provide
 * SelectTimePresenter and inject SelectTimeFragment. Scoped objects live only as long as this
 * instance.
 */
package com.cymero.di.component

import com.cymero.di.module.InteractorsModule
import com.cymero.di.module.PresenterModule
import com.cymero.di.scopes.PresenterScope
import com.cymero.presentation.presenters.checkout.SelectTimePresenter
import com.cymero.ui.fragments.checkout.SelectTimeFragment

import dagger.Subcomponent

@Subcomponent(modules = [PresenterModule::class, InteractorsModule::class])
@PresenterScope
interface SelectTimeScreenComponent {

    fun getSelectTimePresenter(): SelectTimePresenter?

    fun inject(selectTimeFragment: SelectTimeFragment?)

}
