/*
 * Provider the Moxy MVP framework uses to create the cart view state; each getViewState call
 * returns a new CartView$$State instance.
 */
package com.cymero.modules.cart.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.cart.presentation.views.`CartView$$State`

class CartPresenterViewStateProvider : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CartView$$State`()
    }
}
