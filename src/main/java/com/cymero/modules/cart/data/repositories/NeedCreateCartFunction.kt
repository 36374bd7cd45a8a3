/*
 * Decides whether a cart gets created. When it is needed, this fetches the default store id and
 * initializes the cart from it through DefaultStoreIdCompletableFunction. Otherwise it completes
 * at once without any work.
 */
package com.cymero.modules.cart.data.repositories

import io.reactivex.Completable

internal class NeedCreateCartFunction(
    private val repository: CartRepositoryImpl
) : (Boolean) -> Completable {

    override fun invoke(needCreateCart: Boolean): Completable {
        return if (needCreateCart) {
            repository.defaultStoreInteractor.getDefaultStoreId()
                .flatMapCompletable(DefaultStoreIdCompletableFunction(repository))
        } else {
            Completable.complete()
        }
    }
}
