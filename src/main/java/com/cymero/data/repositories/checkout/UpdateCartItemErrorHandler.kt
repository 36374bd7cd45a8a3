/*
 * Turns any update-item failure into cart error processing followed by a fixed error, so a retry
 * operator upstream sees a failure.
 */
package com.cymero.data.repositories.checkout

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class UpdateCartItemErrorHandler(private val parent: UpdateCartItemFunction) :
    Function<Throwable, CompletableSource> {
    /**
     * If processCartErrorsCompletable itself fails, that error propagates and the fixed one is
     * never emitted.
     */
    override fun apply(error: Throwable): CompletableSource =
        parent.repository.cartErrorProcessor
            .processCartErrorsCompletable(error)
            .andThen(Completable.error(Throwable("Error update cart item, need retry")))
}
