/*
 * Adds an item to an existing cart by fetching the service data and passing it, with the cart id
 * and item, to the update step that sends the request.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.CartItem
import io.reactivex.Completable

internal class AddCartItemByCartIdLambda(
    private val repository: CartRepositoryImpl,
    private val cartItem: CartItem
) : (Long) -> Completable {
    override fun invoke(cartId: Long): Completable {
        return repository.getServiceData().flatMapCompletable(
            AddCartItemUpdateLambda(
                repository = repository,
                cartId = cartId,
                cartItem = cartItem
            )
        )
    }
}
