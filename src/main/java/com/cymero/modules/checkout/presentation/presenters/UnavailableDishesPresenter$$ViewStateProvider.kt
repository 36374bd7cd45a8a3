/*
 * Supplies the view state for UnavailableDishesPresenter: each getViewState call returns a new
 * UnavailableDishesView$$State, which holds view commands and replays them to the attached view.
 */
package com.cymero.modules.checkout.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.checkout.presentation.views.`UnavailableDishesView$$State`

open class `UnavailableDishesPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `UnavailableDishesView$$State`()
    }
}
