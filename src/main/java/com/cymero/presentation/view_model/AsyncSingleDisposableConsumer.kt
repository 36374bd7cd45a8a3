/*
 * Stores each Disposable it receives in the given view model's CompositeDisposable, so clearing
 * that model disposes it.
 */
package com.cymero.presentation.view_model

import io.reactivex.disposables.Disposable

internal class AsyncSingleDisposableConsumer(val model: BaseViewModel) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        model.disposables.add(t)
    }
}
