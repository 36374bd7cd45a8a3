/*
 * Returns a new RecSetsView$$State each time getViewState is called, giving RecSetsPresenter the
 * MvpViewState that sits between it and its views.
 */
package com.cymero.modules.recommendations.sets.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.recommendations.sets.presentation.views.`RecSetsView$$State`

open class `RecSetsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RecSetsView$$State`()
}
