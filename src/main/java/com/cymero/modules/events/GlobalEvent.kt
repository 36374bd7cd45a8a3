/*
 * Closed set of singleton events posted through EventBus; EmptyEvent resets deduplication.
 */
package com.cymero.modules.events

sealed class GlobalEvent {
    object NoInternetOnSessionTokenRefresh : GlobalEvent()
    object EmptyEvent : GlobalEvent()
    object CartNeedsAuthorization : GlobalEvent()
}
