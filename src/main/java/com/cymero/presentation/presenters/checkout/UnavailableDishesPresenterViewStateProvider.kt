/*
 * Gives UnavailableDishesPresenter its view state: each getViewState call creates and returns a
 * new `UnavailableDishesView$$State`.
 */
package com.cymero.presentation.presenters.checkout

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.presentation.views.checkout.`UnavailableDishesView$$State`

class `UnavailableDishesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `UnavailableDishesView$$State`()
    }
}
