package com.cymero.modules.product.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.product.presentation.views.`ComboProductView$$State`

/**
 * Supplies a fresh ComboProductView state object each time the presenter's view state is
 * requested.
 */
class `ComboProductPresenter$$ViewStateProvider`() : ViewStateProvider() {
    public override fun getViewState(): MvpViewState<out MvpView> {
        return `ComboProductView$$State`()
    }
}
