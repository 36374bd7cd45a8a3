/*
 * Supplies the view state for SimpleProductPresenter to the MVP library. Each getViewState call
 * builds a new SimpleProductView$$State, so the presenter's view commands go through that state
 * object.
 */
package com.cymero.modules.product.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.product.presentation.views.`SimpleProductView$$State`

class `SimpleProductPresenter$$ViewStateProvider`() : ViewStateProvider() {
    public override fun getViewState(): MvpViewState<out MvpView> {
        return `SimpleProductView$$State`()
    }
}
