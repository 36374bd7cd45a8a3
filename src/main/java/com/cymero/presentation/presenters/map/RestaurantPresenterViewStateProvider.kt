/*
 * Supplies Moxy with a new RestaurantView$$State on each call, which records view commands for
 * RestaurantPresenter's attached views.
 */
package com.cymero.presentation.presenters.map

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.presentation.views.checkout.`RestaurantView$$State`

class `RestaurantPresenter$$ViewStateProvider`: ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RestaurantView$$State`()
    }
}
