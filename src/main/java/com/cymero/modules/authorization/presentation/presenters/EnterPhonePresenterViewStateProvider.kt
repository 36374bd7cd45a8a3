/*
 * Supplies the view state for EnterPhonePresenter; each call to getViewState builds a new
 * EnterPhoneView$$State.
 */
package com.cymero.modules.authorization.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.authorization.presentation.views.`EnterPhoneView$$State`

open class `EnterPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EnterPhoneView$$State`()
}
