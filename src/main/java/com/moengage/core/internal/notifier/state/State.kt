/*
 * Names the user lifecycle events; StateNotifier tags each UserStateData it broadcasts with one.
 */
package com.moengage.core.internal.notifier.state

internal enum class State {
    LOGOUT_STARTED,
    LOGOUT_COMPLETED,
    USER_DELETED,
    USER_REGISTERED,
    USER_UN_REGISTERED,
    SESSION_CHANGED,
    USER_IDENTITY_SET,
    USER_IDENTITY_UPDATED,
    USER_UNIQUE_ID_SET,
}
