package com.cymero.presentation.view_model

import androidx.lifecycle.ViewModel
import com.cymero.utils.lifecycle.MutableSingleLiveEvent
import io.reactivex.disposables.CompositeDisposable

/**
 * Base for view models that own their Rx subscriptions and expose one-shot integer events.
 */
abstract class BaseViewModel : ViewModel() {
    val disposables: CompositeDisposable = CompositeDisposable()
    private val intEvents = MutableSingleLiveEvent<Int>()
    /**
     * The same instance as intEvents, so observers of events see whatever is posted there.
     */
    internal val events: MutableSingleLiveEvent<Int> = intEvents

    override fun onCleared() {
        disposables.dispose()
    }
}
