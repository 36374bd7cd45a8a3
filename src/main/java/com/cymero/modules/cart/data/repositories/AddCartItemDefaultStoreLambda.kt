/*
 * Starts cart initialization from the default store id that the add-item flow fetches when a new
 * cart has to be created first.
 */
package com.cymero.modules.cart.data.repositories

import io.reactivex.Completable

internal class AddCartItemDefaultStoreLambda(
    private val repository: CartRepositoryImpl
) : (String) -> Completable {
    override fun invoke(defaultStoreId: String): Completable {
        return repository.cartInitializer.initializeCartFromCode(defaultStoreId)
    }
}
