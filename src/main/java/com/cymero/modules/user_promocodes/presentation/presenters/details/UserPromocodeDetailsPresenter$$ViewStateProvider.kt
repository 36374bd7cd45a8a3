/*
 * Supplies the view state for the details presenter: each getViewState call builds a new
 * UserPromocodeDetailsView$$State, which records the commands sent to the view.
 */
package com.cymero.modules.user_promocodes.presentation.presenters.details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.user_promocodes.presentation.views.details.`UserPromocodeDetailsView$$State`

open class `UserPromocodeDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `UserPromocodeDetailsView$$State`()
    }
}
