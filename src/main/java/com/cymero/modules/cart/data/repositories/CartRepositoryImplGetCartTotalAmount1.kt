/*
 * Gives the stored total price of the first cart, or 0 when the list is empty or no total is
 * found.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.data.room.cart.CartMainEntity

/**
 * CartRepositoryImpl/getCartTotalAmount/
 *  */
internal object CartRepositoryImplGetCartTotalAmount1 : ( List<CartMainEntity> ) -> Int
{
    override fun invoke(cartMainEntities: List<CartMainEntity>): Int
    {
        return cartMainEntities.firstOrNull()?.cartEntity?.totalPrice ?: 0
    }
}
