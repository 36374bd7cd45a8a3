/*
 * Returns the first cart's id; on an empty list, first() throws NoSuchElementException.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.room.cart.CartMainEntity
import io.reactivex.Single

object GetCartId1 : (List<CartMainEntity>) -> Any {
    override fun invoke(cartList: List<CartMainEntity>): Any {
        return Single.just(cartList.first().cartEntity.cartId)
    }
}
