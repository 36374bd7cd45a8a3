/*
 * Maps a step index to the value for one front-end log-out step: memory, cache, storage and data
 * clearing, cancelling requests, cart rebuilding or user-data reload.
 */
package com.cymero.modules.auth.domain.interactors

import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.completable.CompletableFromSingle
import java.util.concurrent.Callable

/**
 * One step of the front-end log-out, selected by [index].
 */
class LogOutTaskCallable(
    val interactor: FrontendLogOutInteractor,
    val index: Int
) : Callable<Any> {
    /**
     * Indices 1, 5 and 7 wrap LogOutAction with indices 2, 3 and 1; Single-returning steps become
     * completables so each step ends as a completion signal.
     */
    override fun call(): Any =
        when (index) {
            0 -> interactor.cleanMapMemoryAction.clearMemory()
            1 -> CompletableFromAction(LogOutAction(interactor, 2))
            2 -> interactor.cleanMapMemoryAction.clearCache()
            3 -> interactor.cleanMapMemoryAction.clearStorage()
            4 -> interactor.cleanMapMemoryAction.clearData()
            5 -> CompletableFromAction(LogOutAction(interactor, 3))
            6 -> interactor.cancellationInteractor.cancelRequests()
            7 -> CompletableFromAction(LogOutAction(interactor, 1))
            8 -> {
                // Rebuilds the cart with the given flags, including remote log-out and skipping
                // the external order cart.
                val single = interactor.cartRebuilder.rebuildCart(
                    skipRestClear = false,
                    isAuthorized = true,
                    skipExternalOrderCart = true,
                    logoutRemote = true)
                CompletableFromSingle(single)
            }
            else -> CompletableFromSingle(interactor.userDataInteractor.reload(false))
        }
}
