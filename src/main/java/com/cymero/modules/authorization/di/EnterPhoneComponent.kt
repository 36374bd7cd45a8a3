/*
 * Dagger subcomponent under PresenterScope that provides the EnterPhonePresenter and injects
 * EnterPhoneFragment, so both share presenter-scoped bindings from one component instance.
 */
package com.cymero.modules.authorization.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.authorization.presentation.presenters.EnterPhonePresenter
import com.cymero.modules.authorization.presentation.ui.fragments.EnterPhoneFragment
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface EnterPhoneComponent {
	fun getEnterPhonePresenter(): EnterPhonePresenter

	fun inject(enterPhoneFragment: EnterPhoneFragment)
}
