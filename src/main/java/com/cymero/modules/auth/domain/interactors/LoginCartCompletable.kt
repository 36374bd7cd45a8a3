/*
 * Produces the completable that runs the front-end log-in for an app-auth interactor, or hands
 * back a captured user.
 */
package com.cymero.modules.auth.domain.interactors

import com.cymero.model.user.KfcUser
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableDoFinally
import java.util.concurrent.Callable

/**
 * Index 0: front-end log-in of an [AppAuthLogInInteractor]; otherwise returns the captured user.
 */
class LoginCartCompletable(
    val index: Int,
    val target: Any
) : Callable<Any> {
    override fun call(): Any {
        when (index) {
            0 -> {
                val interactor = target as AppAuthLogInInteractor
                val completable = interactor.frontendLogInInteractor.frontendLogIn()
                // CompletableDoFinally clears the auth-in-progress flag whether log-in succeeds,
                // fails or is disposed.
                val withFinally: Completable =
                    CompletableDoFinally(completable, AuthCompletionAction(1, interactor))
                // Errors are logged and then swallowed, so the returned completable always
                // completes and callers never see log-in failures.
                return withFinally.doOnError(AuthUpdateFailureLogger::invoke).onErrorComplete()
            }
            else -> {
                return target as KfcUser
            }
        }
    }
}
