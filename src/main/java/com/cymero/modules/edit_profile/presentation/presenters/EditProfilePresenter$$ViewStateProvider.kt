/*
 * Gives Moxy a new EditProfileView$$State on each call; the commands for EditProfileFragmentMvp
 * are recorded there and replayed when the view reattaches.
 */
package com.cymero.modules.edit_profile.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.edit_profile.presentation.views.`EditProfileView$$State`

class `EditProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditProfileView$$State`()
}
