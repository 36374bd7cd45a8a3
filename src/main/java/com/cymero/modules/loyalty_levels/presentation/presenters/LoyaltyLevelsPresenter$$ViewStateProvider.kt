/*
 * Gives Moxy a new LoyaltyLevelsView$$State on each call; it records the presenter's view commands
 * and replays them to any view that attaches.
 */
package com.cymero.modules.loyalty_levels.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.loyalty_levels.presentation.view.`LoyaltyLevelsView$$State`

class `LoyaltyLevelsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LoyaltyLevelsView$$State`()
}
