package com.cymero.modules.menu.presentation.presenters

import com.cymero.navigation.screen.popUpWindow.PopUpWindowScreen
import com.cymero.utils.ui_helpers.toast.BottomInfoToastFragment
import com.cymero.utils.ui_helpers.toast.BottomInfoToastHelper

class MenuPresenterListenShowBottomInfoToastState1(
    private val presenter: MenuPresenter
) : (BottomInfoToastHelper.State) -> Unit {
    override fun invoke(state: BottomInfoToastHelper.State) {
        // Ready presents the toast without state, Progress passes the state along, and NotShowing
        // presents nothing.
        if (state == BottomInfoToastHelper.State.Ready) {
            presenter.router.showPopUpWindow(PopUpWindowScreen { BottomInfoToastFragment.newInstance() })
        } else if (state is BottomInfoToastHelper.State.Progress) {
            presenter.router.showPopUpWindow(PopUpWindowScreen { BottomInfoToastFragment.newInstance(state) })
        } else if (state == BottomInfoToastHelper.State.NotShowing) {
            // Nothing is shown while the toast is hidden
        }
    }
}
