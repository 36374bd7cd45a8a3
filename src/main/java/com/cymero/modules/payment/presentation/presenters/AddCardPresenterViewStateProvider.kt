/*
 * Gives Moxy a new AddCardViewState, which records AddCardView commands and replays them.
 */
package com.cymero.modules.payment.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.payment.presentation.views.AddCardViewState

open class AddCardPresenterViewStateProvider : ViewStateProvider() {
    /**
     * Each call builds a new instance, so no command history is shared between calls.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return AddCardViewState()
    }
}
