/*
 * Starts cart initialization from a default store id through the repository's cart initializer.
 */
package com.cymero.modules.cart.data.repositories

import io.reactivex.Completable

internal class DefaultStoreIdCompletableFunction(
    private val repository: CartRepositoryImpl
) : (String) -> Completable {

    override fun invoke(defaultStoreId: String): Completable {
        return repository.cartInitializer.initializeCartFromCode(defaultStoreId)
    }
}
