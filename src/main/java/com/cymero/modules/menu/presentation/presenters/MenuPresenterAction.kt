/*
 * Runs one presenter completion step chosen by kind. Kind 0 reports TakeClickCollectEvent and then
 * logs store selection success, 1 and 2 log the same auth message, and any other kind asks the
 * view state to update its refresh state.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.modules.menu.analytics_events.TakeClickCollectEvent
import io.reactivex.functions.Action

/** Completion actions of MenuPresenter, selected by [kind]. */
class MenuPresenterAction(val presenter: MenuPresenter, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                presenter.analyticsService.reportEvents(TakeClickCollectEvent)
                logWarning("MenuPresenter", "selectStoreInteractor.selectStore success")
            }
            1 -> logWarning("MenuPresenter", "processSuccessAuth")
            2 -> logWarning("MenuPresenter", "processSuccessAuth")
            else -> presenter.viewState.updateRefreshState()
        }
    }
}
