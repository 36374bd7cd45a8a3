package com.cymero.utils.lifecycle

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class MutableSingleLiveEvent<T : Any> internal constructor() :
    SingleLiveEvent<T>, SingleLiveEventTarget<T>, LifecycleEventObserver {

    private var observer: ((T) -> Unit)? = null

    /**
     * Set only between ON_START and ON_STOP; null means values must wait in pendingValue.
     */
    private var activeObserver: ((T) -> Unit)? = null

    /**
     * Holds one undelivered value; a newer one replaces it.
     */
    private var pendingValue: T? = null

    /**
     * One observer at a time, bound to the owner's lifecycle; it gets values while started.
     */
    /**
     * Write side: a value goes to the observer at once while it is started; otherwise it waits as
     * the pending value. Reading gives the value still waiting, if any.
     */
    @set:MainThread
    var value: T?
        get() = pendingValue
        set(newValue) {
            if (newValue == null) return
            val current = activeObserver
            if (current != null) current.invoke(newValue) else pendingValue = newValue
        }

    @MainThread
    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        this.observer = observer
        owner.lifecycle.addObserver(this)
    }

    @MainThread
    public override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Re-arms the observer on every start and delivers the pending value once, then clears
            // it.
            Lifecycle.Event.ON_START -> {
                // Deliver a value that arrived while the owner was stopped
                observer?.also {
                    activeObserver = it
                    pendingValue?.also { toBeValue ->
                        it.invoke(toBeValue)
                        pendingValue = null
                    }
                }
            }
            Lifecycle.Event.ON_STOP -> {
                activeObserver = null
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Drops the observer on destroy; after that ON_START delivers nothing.
                observer = null
            }
            else -> Unit
        }
    }
}
