/*
 * Starts deleting one cart item once the cart id is known. It fetches the current service data and
 * hands it, with both ids, to CartRepositoryImplDeleteCartItem5, which sends the request.
 */
package com.cymero.modules.cart.data.repositories

import io.reactivex.Completable

/**
 * CartRepositoryImpl/deleteCartItem/
 *  */
internal class CartRepositoryImplDeleteCartItem2(
    val repository: CartRepositoryImpl,
    val cartItemId: String
) : (Long) -> Completable
{
    override fun invoke(cartId: Long): Completable
    {
        return repository.getServiceData().flatMapCompletable(
            CartRepositoryImplDeleteCartItem5(
                repository = repository,
                cartId = cartId,
                cartItemId = cartItemId
            )
        )
    }
}
