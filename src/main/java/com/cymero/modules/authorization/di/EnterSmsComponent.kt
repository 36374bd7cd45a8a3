/*
 * Dagger subcomponent under PresenterScope that provides the EnterSmsPresenter and injects
 * EnterSmsFragment, so both share presenter-scoped bindings from one component instance.
 */
package com.cymero.modules.authorization.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.authorization.presentation.presenters.EnterSmsPresenter
import com.cymero.modules.authorization.presentation.ui.fragments.EnterSmsFragment
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface EnterSmsComponent {
	fun getEnterSmsPresenter(): EnterSmsPresenter

	fun inject(enterSmsFragment: EnterSmsFragment)
}
