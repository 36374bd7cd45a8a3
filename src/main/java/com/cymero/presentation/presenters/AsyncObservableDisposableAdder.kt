/*
 * Adds each received Observable disposable to the presenter's CompositeDisposable; a null argument
 * throws a NullPointerException.
 */
package com.cymero.presentation.presenters

import io.reactivex.disposables.Disposable

internal class AsyncObservableDisposableAdder(presenter: BasePresenter<*>) : Function1<Disposable?, Unit> {
    private val presenter: BasePresenter<*>

    init {
        this.presenter = presenter
    }

    override fun invoke(it: Disposable?) {
        presenter.disposables.add(it!!)
    }
}
