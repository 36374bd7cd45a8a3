/*
 * An RxJava Action that hides the presenter's view loader when run; every value of kind leads to
 * the same hideLoader call.
 */
package com.cymero.modules.bonus_history.presentation.presenters

import com.cymero.modules.bonus_history.presentation.view.BonusHistoryView
import io.reactivex.functions.Action

class IndexedFunction(val presenter: BonusHistoryPresenter,
                      val kind: Int) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                presenter.viewState.hideLoader()
            }
            else -> {
                presenter.viewState.hideLoader()
            }
        }
    }
}
