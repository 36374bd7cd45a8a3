/*
 * Dagger subcomponent under PresenterScope that fills SupportFragmentMvp's injected members and
 * also exposes SupportPresenter directly.
 */
package com.cymero.modules.support.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.support.presentation.presenters.SupportPresenter
import com.cymero.modules.support.presentation.ui.SupportFragmentMvp
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface SupportComponent {

    /**
     * Call this before the fragment reads any injected field.
     */
    fun inject(fragment: SupportFragmentMvp)

    fun getSupportPresenter(): SupportPresenter
}
