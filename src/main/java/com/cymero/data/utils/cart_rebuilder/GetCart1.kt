/*
 * Takes the first cart from a list, failing with NoCartException when the list is empty so the
 * rebuild chain ends in an error.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.room.cart.CartMainEntity
import com.cymero.model.errors.cart.NoCartException
import io.reactivex.Single

object GetCart1 : (List<CartMainEntity>) -> Any {
    override fun invoke(cartList: List<CartMainEntity>): Any {
        return if (cartList.isEmpty()) {
            Single.error<CartMainEntity>(NoCartException("error to getCart(): empty cart")) as Any
        } else {
            Single.just(cartList.first()) as Any
        }
    }

}
