package com.cymero.modules.menu.presentation.presenters

import com.cymero.modules.order_status.presentation.ui.BonusActionDetailsArgs
import com.cymero.navigation.screen.popUpWindow.PopUpWindowScreen
import com.cymero.utils.ui_helpers.toast.BottomInfoToastHelper

class MenuPresenterListenShowBottomInfoToastState1(
    private val presenter: MenuPresenter
) : (BottomInfoToastHelper.State) -> Unit {
    override fun invoke(state: BottomInfoToastHelper.State) {
        // Progress presents the toast with its state; Ready and NotShowing present nothing.
        if (state == BottomInfoToastHelper.State.Ready) {
            // The program's pop-ups hold no toast without the missing amount, so none is shown
        } else if (state is BottomInfoToastHelper.State.Progress) {
            presenter.router.showPopUpWindow(PopUpWindowScreen(BonusActionDetailsArgs(BOTTOM_INFO_TOAST_ARGS_TYPE, state)))
        } else if (state == BottomInfoToastHelper.State.NotShowing) {
            // Nothing is shown while the toast is hidden
        }
    }

    private companion object {

        /**
         * Type code passed to BonusActionDetailsArgs for the bottom info toast pop-up.
         */
        const val BOTTOM_INFO_TOAST_ARGS_TYPE = 12
    }
}
