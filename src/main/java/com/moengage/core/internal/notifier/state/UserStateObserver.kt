package com.moengage.core.internal.notifier.state

/**
 * Receives user state changes once registered through StateNotifier.addObserver.
 */
internal interface UserStateObserver {
    /**
     * Called when the user state changes.
     */
    fun onStateChanged()
}
