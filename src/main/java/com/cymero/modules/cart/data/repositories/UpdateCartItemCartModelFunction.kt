/*
 * Updates a cart item once the current cart is known: it takes the cart id from the model, fetches
 * service data, and passes the id and item to UpdateCartItemFunction.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.CartItem
import com.cymero.model.cart.CartModel
import io.reactivex.Completable

internal class UpdateCartItemCartModelFunction(
    private val repository: CartRepositoryImpl,
    private val item: CartItem
) : (CartModel) -> Completable {

    override fun invoke(cartModel: CartModel): Completable {
        val cartId = cartModel.cartId

        return repository.getServiceData()
            .flatMapCompletable(UpdateCartItemFunction(repository, cartId, item))
    }
}
