/*
 * Dagger subcomponent from AppComponent.profileComponent that supplies the profile presenter and
 * injects the profile fragment.
 */
package com.cymero.di.component

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.profile.presentation.presenters.ProfilePresenter
import com.cymero.modules.profile.presentation.ui.ProfileFragmentMvp
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface ProfileComponent {
    fun profilePresenter(): ProfilePresenter

    fun injectProfileFragment(profileSimpleFragment: ProfileFragmentMvp)
}
