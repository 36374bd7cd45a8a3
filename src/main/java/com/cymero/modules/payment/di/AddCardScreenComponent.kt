/*
 * A Dagger subcomponent annotated with PresenterScope. It hands out AddCardPresenter and fills the
 * injected fields of AddCardFragmentMvp and AddCardFragment through one inject overload per
 * fragment type.
 */
package com.cymero.modules.payment.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.payment.presentation.presenters.AddCardPresenter
import com.cymero.modules.payment.ui.fragments.AddCardFragmentMvp
import com.cymero.modules.payment.ui.fragments.AddCardFragment
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface AddCardScreenComponent {
    fun presenter(): AddCardPresenter
    fun inject(fragment: AddCardFragmentMvp)
    fun inject(fragment: AddCardFragment)
}
