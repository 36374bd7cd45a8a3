/*
 * Reads the cart id from the first CartMainEntity in the list. The list must not be empty, since
 * first() throws on an empty list.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.data.room.cart.CartMainEntity
import io.reactivex.Single

/**
 * CartRepositoryImpl/getCartId/
 *  */
internal object CartRepositoryImplGetCartId1 : ( List<* > ) -> Single<*>
{
    override fun invoke(cartMainEntities: List<*>): Single<*>
    {
        return Single.just((cartMainEntities.first() as CartMainEntity).cartEntity.cartId )
    }
}
