/*
 * Gives the Moxy MVP library a new SupportView$$State whenever it asks for the view state used
 * with SupportPresenter.
 */
package com.cymero.modules.support.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.support.presentation.views.`SupportView$$State`

open class `SupportPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SupportView$$State`()
}
