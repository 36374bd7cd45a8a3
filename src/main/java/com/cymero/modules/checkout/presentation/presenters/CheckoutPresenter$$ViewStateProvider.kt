/*
 * Supplies CheckoutPresenter's view state: every call returns a new CheckoutView$$State, typed as
 * an MvpViewState of some MvpView.
 */
package com.cymero.modules.checkout.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.checkout.presentation.views.`CheckoutView$$State`

class `CheckoutPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CheckoutView$$State`()
}
