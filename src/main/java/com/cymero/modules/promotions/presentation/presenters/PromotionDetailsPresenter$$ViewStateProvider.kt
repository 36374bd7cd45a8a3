/*
 * Gives Moxy a new PromotionDetailsView$$State each time it asks for the promotion details
 * presenter's view state.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.promotions.presentation.views.`PromotionDetailsView$$State`

class `PromotionDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PromotionDetailsView$$State`()
}
