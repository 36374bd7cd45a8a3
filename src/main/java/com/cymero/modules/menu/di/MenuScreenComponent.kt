/*
 * Dagger subcomponent under PresenterScope that injects MenuFragmentMvp and hands out its
 * MenuPresenter.
 */
package com.cymero.modules.menu.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.menu.presentation.presenters.MenuPresenter
import com.cymero.modules.menu.ui.MenuFragmentMvp
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface MenuScreenComponent {

    fun inject(view: MenuFragmentMvp)
    fun presenter(): MenuPresenter
}
