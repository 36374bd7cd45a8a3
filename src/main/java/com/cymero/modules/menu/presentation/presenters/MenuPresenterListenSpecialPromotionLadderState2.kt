package com.cymero.modules.menu.presentation.presenters

import com.cymero.model.specialPromotions.LadderStatus
import com.cymero.modules.order_status.presentation.ui.BonusActionDetailsArgs
import com.cymero.navigation.screen.popUpWindow.PopUpWindowScreen

class MenuPresenterListenSpecialPromotionLadderState2(
    val presenter: MenuPresenter
) : (LadderStatus) -> Unit {

    /**
     * Opens a pop-up that shows the ladder status in the bonus details screen; the hidden status
     * (Gone) has nothing to show and opens none.
     */
    override fun invoke(status: LadderStatus) {
        if (status == LadderStatus.Gone) return
        presenter.router.showPopUpWindow(
            PopUpWindowScreen(
                BonusActionDetailsArgs(
                    FRAGMENT_ARGS_TYPE,
                    status
                )
            )
        )
    }

    private companion object {

        /**
         * Type code passed to BonusActionDetailsArgs for this pop-up.
         */
        const val FRAGMENT_ARGS_TYPE = 10
    }
}
