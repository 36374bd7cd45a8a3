package com.cymero.modules.menu.presentation.presenters

import com.cymero.model.menu.ui.LoyaltySectionUi

/**
 * Shows the loyalty section again with the given timer text.
 */
class MenuPresenterUpdateLoyaltyItem(
    private val presenter: MenuPresenter,
    private val loyaltySectionUi: LoyaltySectionUi
) : (String) -> Unit {
    override fun invoke(timerValue: String) {
        presenter.viewState.updateLoyaltySection(loyaltySectionUi.copy(timerValue = timerValue))
    }
}
