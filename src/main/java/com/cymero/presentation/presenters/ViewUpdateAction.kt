package com.cymero.presentation.presenters

import io.reactivex.functions.Action

/**
 * Скрывает загрузку на экране по завершении запроса
 */
internal class ViewUpdateAction(val presenter: ConnectionProblemPresenter) : Action {
    /**
     * Called from doFinally, so it runs on success, error and dispose alike.
     */
    override fun run() {
        presenter.viewState.hideLoading()
    }
}
