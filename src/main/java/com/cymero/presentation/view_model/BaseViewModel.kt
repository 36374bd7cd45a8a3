/*
 * Base for view models: owns one CompositeDisposable for Rx subscriptions and an Int
 * single-live-event channel, and supplies transformers moving Completable and Single work to the
 * io scheduler.
 */
package com.cymero.presentation.view_model

import androidx.lifecycle.ViewModel
import com.cymero.utils.lifecycle.MutableSingleLiveEvent
import io.reactivex.CompletableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

abstract class BaseViewModel : ViewModel() {
    val disposables: CompositeDisposable = CompositeDisposable()
    private val intEvents = MutableSingleLiveEvent<Int>()
    /**
     * Same instance as intEvents, so both names reach one channel.
     */
    internal val events: MutableSingleLiveEvent<Int> = intEvents

    override fun onCleared() {
        // Once disposed, the CompositeDisposable also disposes any Disposable added to it later.
        disposables.dispose()
    }

    // Work runs on the io scheduler and results arrive on the main thread, where LiveData values
    // may be set directly.
    protected fun async(): CompletableTransformer =
        CompletableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    protected fun <T> asyncSingle(): SingleTransformer<T, T> =
        SingleTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
}
