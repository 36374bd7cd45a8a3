/*
 * Dagger subcomponent from AppComponent.editProfileComponent that builds the profile editing
 * presenter under PresenterScope.
 */
package com.cymero.di.component

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.edit_profile.presentation.presenters.EditProfilePresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface EditProfileComponent {
    fun editProfilePresenter(): EditProfilePresenter
}
