/*
 * Passes each banner status unchanged to showSpecialPromotionBanner on the presenter's view state.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.model.specialPromotions.MenuBannerStatus

class MenuPresenterListenSpecialPromotionBannerState2(
    val presenter: MenuPresenter
) : (MenuBannerStatus) -> Unit {

    override fun invoke(status: MenuBannerStatus) {
        presenter.getViewState().showSpecialPromotionBanner(status)
    }
}
