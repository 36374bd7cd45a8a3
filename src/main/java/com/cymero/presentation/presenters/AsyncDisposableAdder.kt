/*
 * Adds each disposable it receives to the presenter's CompositeDisposable, so destroying the
 * presenter disposes it; a null argument throws.
 */
package com.cymero.presentation.presenters

import com.cymero.presentation.views.BaseView

import io.reactivex.disposables.Disposable

internal class AsyncDisposableAdder(presenter: BasePresenter<BaseView>) : Function1<Disposable?, Unit> {
    private val presenter: BasePresenter<BaseView>

    init {
        this.presenter = presenter
    }

    override fun invoke(it: Disposable?) {
        presenter.disposables.add(it!!)
    }
}
