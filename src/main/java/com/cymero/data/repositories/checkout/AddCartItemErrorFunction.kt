/*
 * Runs the repository's cart error processor on a failed add-item request, then fails again with a
 * generic error in place of the original. If the processing itself errors, that error propagates
 * instead.
 */
package com.cymero.data.repositories.checkout

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Process errors and throw rx error, which allow do retry
 */
internal class AddCartItemErrorFunction(
    private val owner: AddCartItemRequestFunction,

    ) : Function<Throwable, CompletableSource> {

    override fun apply(error: Throwable): CompletableSource {

        return owner.repository.cartErrorProcessor
            .processCartErrorsCompletable(error)
            .andThen(Completable.error(Throwable("need retry")))

    }

}
