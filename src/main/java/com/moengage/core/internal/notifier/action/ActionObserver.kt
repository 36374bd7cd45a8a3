/*
 * Callback that ActionNotifier invokes once for each notified action.
 */
package com.moengage.core.internal.notifier.action

interface ActionObserver {
    fun onActionNotified()
}
