/*
 * Gives Moxy a new SavedPaymentsView$$State each time it asks for the saved payments presenter's
 * view state.
 */
package com.cymero.modules.saved_payments.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.saved_payments.presentation.views.`SavedPaymentsView$$State`

class `SavedPaymentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SavedPaymentsView$$State`()
}
