/*
 * Mirrors the add-item error path for deletion. The cart error processor handles the failure, then
 * the stream fails with a fresh error and the original one is dropped.
 */
package com.cymero.data.repositories.checkout

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class DeleteCartItemErrorFunction(
    private val owner: DeleteCartItemRequestFunction,

    ) : Function<Throwable, CompletableSource> {

    override fun apply(error: Throwable): CompletableSource {

        return owner.repository.cartErrorProcessor
            .processCartErrorsCompletable(error)
            .andThen(Completable.error(Throwable("Error delete cart item, need retry")))

    }

}
