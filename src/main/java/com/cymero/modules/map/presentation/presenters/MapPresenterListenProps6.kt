/*
 * Turns each Result into loader and navigation calls. Loading shows the loader, and Success hides
 * it and closes the map. Error hides it and shows a toast only when there is a message resource.
 * Completed is ignored.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.model.Result

private class MapPresenterListenProps6(private val presenter: MapPresenter) : Function1<Result, Unit> {
    override fun invoke(result: Result) {
        when {
            result == Result.Success -> {
                presenter.viewState.hideLoading()
                presenter.closeMap()
            }
            result is Result.Error -> {
                presenter.viewState.hideLoading()
                result.messageRes?.let { msg ->
                    presenter.viewState.showErrorToast(msg, false)
                }
            }
            result == Result.Loading -> presenter.viewState.showLoading()
            result == Result.Completed -> {
            }
        }
    }
}
