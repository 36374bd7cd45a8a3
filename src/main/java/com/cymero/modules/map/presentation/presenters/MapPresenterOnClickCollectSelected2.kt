/*
 * Error callback that logs the click-and-collect failure and then calls initClickCollect, the same
 * fallback used for a failed Result.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.logging.logError

private class MapPresenterOnClickCollectSelected2(private val presenter: MapPresenter) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        logError("MapPresenter", "onClickCollectSelected failed", t)
        presenter.initClickCollect()
    }
}
