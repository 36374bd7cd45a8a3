/*
 * Gives Moxy a new ProfileView$$State each time it asks for the profile presenter's view state.
 */
package com.cymero.modules.profile.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.profile.presentation.views.`ProfileView$$State`

class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileView$$State`()
}
