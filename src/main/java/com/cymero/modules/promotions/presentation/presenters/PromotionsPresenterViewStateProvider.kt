/*
 * Supplies the Moxy view state for the promotions presenter by creating a new
 * PromotionsView$$State on every getViewState call.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.promotions.presentation.views.`PromotionsView$$State`

class PromotionsPresenterViewStateProvider(
) : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromotionsView$$State`()
    }
}
