/*
 * Supplies Moxy with a fresh BonusHistoryDetailsView state object, which records this presenter's
 * view commands and replays them to attached views.
 */
package com.cymero.modules.bonus_history.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.bonus_history.presentation.view.`BonusHistoryDetailsView$$State`

class `BonusHistoryDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState(): MvpViewState<out MvpView> = `BonusHistoryDetailsView$$State`()

}
