/*
 * Reacts to a cart needing authorization by starting the auth flow. The interactor is wrapped in
 * Lazy, so Dagger builds it only on the first handle call.
 */
package com.cymero.modules.events.handlers

import com.cymero.modules.auth.domain.AuthLogInRouterInteractor
import com.cymero.modules.events.EventHandler
import dagger.Lazy
import javax.inject.Inject

class CartNeedsAuthorizationHandler @Inject constructor(
    private val authLogInRouterInteractor: Lazy<AuthLogInRouterInteractor>,
) : EventHandler {
    override fun handle() {
        authLogInRouterInteractor.get().startAuthFlow(false, false)
    }
}
