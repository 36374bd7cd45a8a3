/*
 * Supplies the view state that Moxy pairs with the checkout presenter.
 */
package com.cymero.presentation.presenters.checkout

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.presentation.views.checkout.`CheckoutView$$State`

class `CheckoutPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // A new instance is built on each call, so separate callers never share one view state.
        return `CheckoutView$$State`()
    }
}
