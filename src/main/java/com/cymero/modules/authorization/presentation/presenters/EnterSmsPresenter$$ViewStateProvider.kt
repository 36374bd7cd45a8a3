/*
 * Supplies the view state for EnterSmsPresenter: getViewState returns a new EnterSmsView$$State on
 * each call, typed as an MvpViewState.
 */
package com.cymero.modules.authorization.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.authorization.presentation.views.`EnterSmsView$$State`

open class `EnterSmsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EnterSmsView$$State`()    }
}
