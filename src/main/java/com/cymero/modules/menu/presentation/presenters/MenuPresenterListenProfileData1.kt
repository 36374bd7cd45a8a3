/*
 * Updates the toolbar state from each profile emission, passing only whether new messages or
 * promos exist.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.model.profile.ProfileData

class MenuPresenterListenProfileData1(
    private val presenter: MenuPresenter
) : (ProfileData) -> Unit {
    override fun invoke(profileData: ProfileData) {
        presenter.viewState.updateToolbarState(profileData.hasNewMessagesOrPromos)
    }
}
