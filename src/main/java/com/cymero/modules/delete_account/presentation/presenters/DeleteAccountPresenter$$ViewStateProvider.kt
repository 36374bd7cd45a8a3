/*
 * Tells Moxy which view state to pair with the delete-account presenter, returning a new
 * DeleteAccountView$$State on each call.
 */
package com.cymero.modules.delete_account.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.delete_account.presentation.views.`DeleteAccountView$$State`

class `DeleteAccountPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DeleteAccountView$$State`()
    }
}
