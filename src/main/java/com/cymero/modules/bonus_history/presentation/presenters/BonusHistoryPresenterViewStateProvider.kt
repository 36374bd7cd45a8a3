/*
 * Supplies Moxy with a fresh BonusHistoryView state object that records this presenter's view
 * commands and replays them to attached views.
 */
package com.cymero.modules.bonus_history.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.bonus_history.presentation.view.`BonusHistoryView$$State`

class `BonusHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState(): MvpViewState<out MvpView> = `BonusHistoryView$$State`()

}
