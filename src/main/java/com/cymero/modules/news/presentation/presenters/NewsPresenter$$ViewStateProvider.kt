/*
 * Supplies the MVP framework with the presenter's view state, creating a new NewsView$$State on
 * every getViewState call.
 */
package com.cymero.modules.news.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.news.presentation.views.`NewsView$$State`

internal open class `NewsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NewsView$$State`()
    }
}
