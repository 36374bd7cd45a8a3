/*
 * If a cart must exist before an item is deleted, fetches the default store id and initializes a
 * cart from it. Otherwise it completes at once without doing anything.
 */
package com.cymero.modules.cart.data.repositories

import io.reactivex.Completable

internal class DeleteCartItemNeedCreateCartLambda(
    private val repository: CartRepositoryImpl
) : (Boolean) -> Completable {
    override fun invoke(needCreateCart: Boolean): Completable {
        return if (needCreateCart) {
            repository.defaultStoreInteractor.getDefaultStoreId()
                .flatMapCompletable(DeleteCartItemDefaultStoreLambda(repository))
        } else Completable.complete()
    }
}
