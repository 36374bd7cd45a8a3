/*
 * Gives Moxy a new PromoCodeDetailsView$$State each time it asks for the promo code details
 * presenter's view state.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.promotions.presentation.views.`PromoCodeDetailsView$$State`

class `PromoCodeDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PromoCodeDetailsView$$State`()
}
