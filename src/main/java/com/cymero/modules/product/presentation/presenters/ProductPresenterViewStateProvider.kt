/*
 * Gives the MVP library a new ProductView$$State on each getViewState call; that object buffers
 * ProductView commands for the views it serves.
 */
package com.cymero.modules.product.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.product.presentation.views.`ProductView$$State`

class `ProductPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProductView$$State`()
    }
}
