/*
 * By kind, returns the stored token's value (0), the whole stored record (1), or a freshly fetched
 * token from the push service (any other kind).
 */
package com.cymero.domain.firebase

import java.util.concurrent.Callable

class PushTokenCallable(
    val manager: PushTokenManager,
    val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        return when (kind) {
            0 -> manager.readStoredToken(manager.buildStorageKey()).token
            1 -> manager.readStoredToken(manager.buildStorageKey())
            else -> manager.messagingManager.get().pushService.fetchToken()
        }
    }
}
