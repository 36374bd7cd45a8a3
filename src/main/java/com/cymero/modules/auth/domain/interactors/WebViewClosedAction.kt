/*
 * Clears the auth-in-progress flag when the authorization web view closes.
 */
package com.cymero.modules.auth.domain.interactors

import io.reactivex.functions.Action

class WebViewClosedAction(
    val interactor: AuthWebViewClosedInteractor,
    val index: Int
) : Action {
    override fun run() {
        // Either index clears the same flag, so the index does not change the result.
        when (index) {
            0 -> {
                interactor.userActionRepository.setAuthInProgress(false)
            }
            else -> {
                interactor.userActionRepository.setAuthInProgress(false)
            }
        }
    }
}
