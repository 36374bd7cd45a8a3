/*
 * Gives Moxy the view state for UserPromocodeFeedPresenter; each getViewState call builds a new
 * generated UserPromocodeFeedView$$State.
 */
package com.cymero.modules.user_promocodes.presentation.presenters.feed

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.user_promocodes.presentation.views.feed.`UserPromocodeFeedView$$State`

class `UserPromocodeFeedPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `UserPromocodeFeedView$$State`()
}
