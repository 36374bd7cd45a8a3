/*
 * Adds each Disposable it receives to the view model's CompositeDisposable, so onCleared disposes
 * it along with the rest.
 */
package com.cymero.presentation.view_model

import io.reactivex.disposables.Disposable

private class AsyncDisposableConsumer(val model: BaseViewModel) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        model.disposables.add(t)
    }

}
